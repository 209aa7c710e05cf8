/*
 * Shows a folder path as a text field bound to a guided-configuration memento value under textID,
 * with a Browse button that opens a directory dialog and a Variables button that appends an
 * Eclipse string-variable expression. Paths the user picks go through setFile: they are made
 * relative to the current project's location when they lie inside it, their separators are
 * normalized, and they are written through the text widget's controller. The raw picked path is
 * kept in selectedPath so that the next dialog opens there. The text field must exist before
 * setFile, getLastTextPath or the tooltip and enable methods are called.
 */
package eb.tresos.splitimex.controllers;

import dreisoft.tresos.guidedconfig.api.gui.WidgetFactory;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTText;
import dreisoft.tresos.lib2.generated.nls.Lib2NLS;
import dreisoft.tresos.lib2.util.Files;

import eb.tresos.splitimex.utils.SplitableUtil;

import java.io.File;
import java.util.regex.Matcher;

import org.eclipse.debug.ui.StringVariableSelectionDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.DirectoryDialog;

public class BrowseFolder extends Composite {

    public static final int DEFAULT_COLUMNS_NUMBER = 2;

    /**
     * Last path passed to setFile, kept absolute as given rather than in its displayed relative
     * form, so the Browse handler can resolve it to a dialog start folder.
     */
    private String selectedPath = null;

    private SWTText fileName;

    /**
     * Typed as Dialog but assigned a DirectoryDialog, so the Browse handler checks the type before
     * opening it.
     */
    private Dialog dialog;

    /**
     * Current project location with harmonized separators; paths under it are displayed relative
     * to it.
     */
    private String basePath;

    private Button browseButton;

    private GridLayout layout;

    private Button variablesButton;

    private String textID;

    public BrowseFolder(Composite parent, int style, int styleFileDialog,
                                               int numOfColumns, String textID, WidgetFactory factory) {
        super(parent, style);
        // Must be set before showBrowseDialog, because the setFile call inside it relativizes the
        // initial path against basePath.
        basePath = SplitableUtil.getCurrentPrj().getLocation().toString();
        this.textID = textID;
        showBrowseDialog(styleFileDialog, numOfColumns, textID, factory);

    }

    protected void showBrowseDialog(int styleFileDialog, int numOfColumns, String textID, WidgetFactory factory) {

        // Only an existing location is normalized; a location missing on disk keeps its original
        // separators.
        if (basePath != null) {
            File f = new File(basePath);
            if (f.exists()) {
                setBasePath(f.getPath());
                basePath = getBasePath();
            }
        }

        layout = new GridLayout(numOfColumns, false); // non-uniform widths
        layout.marginWidth = 0;
        layout.marginHeight = 0;

        setLayout(layout);

        // Created first because setTooltipText, setFile and getLastTextPath all dereference
        // fileName.
        fileName = factory.createText(this, "TextFieldId", textID, WidgetFactory.TextFormat.TEXT);
        setTooltipText(Lib2NLS.TXT_SELECT_FILE());
        // setFile also stores selectedPath, so the dialog below starts at the stored value or the
        // project folder.
        setFile(getLastTextPath());

        dialog = new DirectoryDialog(getShell(), styleFileDialog);
        ((DirectoryDialog) dialog).setFilterPath(selectedPath);
        dialog.setText(Lib2NLS.TXT_SELECT_FILE());

        browseButton = new Button(this, SWT.PUSH);
        browseButton.setText(Lib2NLS.ACTION_BROWSE());
        browseButton.setToolTipText(Lib2NLS.TXT_BROWSE_DESCRIPTION());
        browseButton.setLayoutData(new GridData(GridData.END, GridData.CENTER, false,
                                                                           false));

        browseButton.addSelectionListener(getSelectionAdapter());

        variablesButton = new Button(this, SWT.PUSH);
        variablesButton.setText(Lib2NLS.ACTION_VARIABLES());
        variablesButton.setToolTipText(Lib2NLS.TXT_VARIABLES_DESCRIPTION());
        variablesButton.setLayoutData(new GridData(GridData.END, GridData.CENTER, false,
                                                                              false));

        variablesButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(final SelectionEvent e) {
                StringVariableSelectionDialog stringVariableSelectionDialog = new StringVariableSelectionDialog(
                                                                                                                                                                           getShell());
                if (stringVariableSelectionDialog.open() == Window.OK) {
                    String variable = stringVariableSelectionDialog.getVariableExpression();
                    if (variable != null) {
                        // Appends to the stored value rather than replacing it, e.g. "out/" plus
                        // "${workspace_loc}" gives "out/${workspace_loc}".
                        String oldValue = getTextWidget()
                                                          .getController()
                                                          .getMemento().getString(textID);

                        getTextWidget().getController().doSetValue(oldValue + variable);
                    }
                }
            }

        });
    }

    private void setText(String text) {
        // Skips an update when the text already matches, avoiding a redundant controller write.
        if (text.equals(fileName.getData()))
            return;

         fileName.getController().doSetValue(text);
    }

    public String getLastTextPath(){
        // A missing or empty stored value falls back to the project location, so the field never
        // starts blank.
        if (fileName.getController().getMemento().getString(textID) == null ) {
            return SplitableUtil.getCurrentPrj().getLocation().toString();
        }
        else if (fileName.getController().getMemento().getString(textID).isEmpty())
            return SplitableUtil.getCurrentPrj().getLocation().toString();


        return  fileName.getController().getMemento().getString(textID);
    }

    private SelectionAdapter getSelectionAdapter() {
        return new SelectionAdapter() {

            @Override
            public void widgetSelected(final SelectionEvent e) {
                // Start folder resolution: use selectedPath if it exists as given, else try it
                // below basePath (e.g. "out" with basePath "/ws/prj" tries "/ws/prj/out"), else
                // leave it null.
                String filterPath = null;
                if (selectedPath != null) {
                    File f = new File(selectedPath);
                    if (f.exists())
                        filterPath = selectedPath;
                    if (filterPath == null && getBasePath() != null) {
                        f = new File(getBasePath() + File.separatorChar
                                                + selectedPath);
                        if (f.exists())
                            filterPath = f.getPath();
                    }
                }

                if (dialog instanceof DirectoryDialog) {
                    ((DirectoryDialog) dialog)
                                                      .setFilterPath(filterPath);
                    // open() returns null when cancelled, and setFile ignores null, so cancelling
                    // leaves the text unchanged.
                    String file = ((DirectoryDialog) dialog).open();
                    setFile(file);
                }

                // Returns focus to the text field after the dialog closes.
                setFocus();
            }
        };
    }

    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String path) {
        basePath = harmonizePathSep(path);
    }

    public void setTooltipText(String text) {
        if (fileName.isDisposed()){
            return; // was disposed already
        }
        super.setToolTipText(text);
        fileName.setToolTipText(text);
    }

    @Override
    public void addFocusListener(FocusListener p_listener) {
        // Listeners go to the text field and Variables button only, not to the composite itself or
        // the Browse button.
        fileName.addFocusListener(p_listener);
        variablesButton.addFocusListener(p_listener);
    }

    @Override
    public void setEnabled(boolean p_enabled) {
        // Once the text field or Browse button is disposed, the whole call is skipped; the
        // Variables button is checked separately.
        if (fileName.isDisposed() || browseButton.isDisposed() ){
            return; // was disposed already
        }
        super.setEnabled(p_enabled);
        fileName.setEnabled(p_enabled);
        browseButton.setEnabled(p_enabled);
        if (!variablesButton.isDisposed()){
            variablesButton.setEnabled(p_enabled);
        }
    }

    @Override
    public boolean setFocus() {
        if (!fileName.isDisposed()){
            return fileName.setFocus();
        }
        return super.setFocus();
    }

    public void setFile(String p_file) {
        if (fileName.isDisposed()){
            return; // was disposed already
        }

        if (p_file == null) {
            return ;
        }

        // E.g. with basePath "/ws/prj", picking "/ws/prj/gen/out" shows the relative form of
        // "gen/out", while "/ws/other" stays absolute.
        String file = harmonizePathSep(makePathRelative(p_file));
        setText(file);

        selectedPath = p_file;
    }

    private String makePathRelative(String p_file) {
        String file = p_file;
        if (basePath != null) {
            String filePath = new File(file).getPath();
            // Path.startsWith compares whole name elements, so "/ws/prjX" is not treated as inside
            // "/ws/prj"; the base folder itself stays absolute.
            boolean ok = !filePath.equals(basePath) && new File(filePath).toPath().startsWith(basePath);
            if (ok) {
                file = Files.getRelativePath(basePath, filePath, file);
            }
        }
        return file;
    }

    protected SWTText getTextWidget()
    {
        return fileName;
    }

    private String harmonizePathSep(String p_path) {
        // The regex "\\\\" matches one backslash; quoteReplacement is needed because a backslash
        // separator is special in a replacement string.
        String path1 = p_path.replaceAll("\\\\", Matcher
                                                                        .quoteReplacement(File.separator));
        return path1.replaceAll("/", Matcher
                                                        .quoteReplacement(File.separator));
    }

    @Override
    public Point computeSize(int wHint, int hHint, boolean changed)
    {

        // The layout's size is widened by the Variables button's preferred width, with the height
        // unchanged.
        Point superSize = super.computeSize(wHint,hHint,changed);

        // A disposed Variables button makes the composite report zero size.
        if (variablesButton.isDisposed()){
            return new Point(0,0);
        } else {
            Point buttonExtent = variablesButton.computeSize(SWT.DEFAULT, SWT.DEFAULT, false);

            int width = superSize.x + buttonExtent.x;

            return new Point(width, superSize.y);
        }


    }
}
