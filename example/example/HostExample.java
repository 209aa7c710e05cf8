/*
 * Starts an embedded OSGi platform, opens a folder as a workspace project, and in one SWT shell
 * shows the export page, the import page or a table for editing split tags. main starts the
 * platform first, because openProject and every later step use the workspace that the started
 * bundles provide. It then builds the shell and runs the event loop, and its finally block saves
 * the workspace and stops the framework. showPage links a page to its backend through a
 * WidgetFactory on the backend's memento and sends the Finish button to finish, which validates
 * before it runs. Statuses are printed or listed through report and messages, and setTag and
 * finish after an import both save the project.
 */
package example;

import dreisoft.tresos.datamodel2.api.model.DCtxt;
import dreisoft.tresos.datamodel2.asc.attribute.CustomDataAttribute;
import dreisoft.tresos.datamodel2.asc.attribute.IAutosarConstants;
import dreisoft.tresos.datamodel2.data.DataModel;
import dreisoft.tresos.datamodel2.data.node.DataNode;
import dreisoft.tresos.datamodel2.resource.XmlFormat;
import dreisoft.tresos.guidedconfig.api.backend.AbstractBackend;
import dreisoft.tresos.guidedconfig.api.backend.ValidationResult;
import dreisoft.tresos.guidedconfig.api.gui.WidgetFactory;
import dreisoft.tresos.guidedconfig.api.gui.page.AbstractPage;
import dreisoft.tresos.launcher2.api.project.ModuleConfiguration;
import dreisoft.tresos.launcher2.api.project.Project;
import dreisoft.tresos.launcher2.project.ConfigurationProject;
import dreisoft.tresos.launcher2.project.ProjectManager;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.util.OperationStatus;

import eb.tresos.splitimex.export.ExportBackend;
import eb.tresos.splitimex.export.ExportPage;
import eb.tresos.splitimex.export.ExportResultWidget;
import eb.tresos.splitimex.generated.operationstatus.SplitableImpExpOperationStatus;
import eb.tresos.splitimex.handler.SplitTagHandler;
import eb.tresos.splitimex.importer.ImportBackend;
import eb.tresos.splitimex.importer.ImportPage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.apache.felix.atomos.Atomos;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.wiring.BundleWire;
import org.osgi.framework.wiring.BundleWiring;
import org.osgi.framework.wiring.FrameworkWiring;

/**
 * Does the host tool's part: starts the Eclipse platform, opens a project folder as the current
 * project and shows the export or import page with its backend, or the split tag editor.
 * Usage: HostExample export|import|splittag PROJECT_FOLDER
 */
public class HostExample {

    /**
     * The first argument picks the view, and the workspace is kept under target/workspace relative
     * to the working directory, so runs from the same directory share it.
     */
    public static void main(String[] args) throws Exception {
        // Exits with code 2 before anything starts unless exactly two arguments are given.
        if (args.length != 2) {
            System.err.println("usage: HostExample export|import|splittag PROJECT_FOLDER");
            System.exit(2);
        }
        // The platform must be running before openProject, which gets its workspace from
        // ResourcesPlugin, one of the bundles startPlatform starts.
        Framework framework = startPlatform(new File("target/workspace"));
        try {
            ConfigurationProject project = openProject(new File(args[1]));
            Display display = new Display();
            Shell shell = new Shell(display);
            shell.setLayout(new GridLayout(1, false));
            // Only "splittag" and "export" are matched exactly; any other word, a misspelt one
            // included, shows the import page.
            if (args[0].equals("splittag")) {
                showSplitTags(shell, project);
            } else if (args[0].equals("export")) {
                showPage(shell, new ExportPage(), new ExportBackend(), project);
            } else {
                showPage(shell, new ImportPage(), new ImportBackend(), project);
            }
            shell.setSize(900, 750);
            shell.open();
            while (!shell.isDisposed()) {
                // A RuntimeException thrown by a listener, for example from a Finish click, is
                // printed and the loop goes on, instead of ending main and closing the window.
                try {
                    if (!display.readAndDispatch()) {
                        display.sleep();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            display.dispose();
        } finally {
            // Runs even when opening the project or building the shell throws, so the workspace
            // state is saved and the framework stopped; the stop wait is capped at 10000 ms.
            ResourcesPlugin.getWorkspace().save(true, null);
            framework.stop();
            framework.waitForStop(10000);
        }
    }

    /** Starts the OSGi framework on the classpath and the bundles the workspace needs. */
    public static Framework startPlatform(File workspace) throws BundleException {
        // The instance area points the workspace at the given folder, and framework storage lives
        // in its .osgi subfolder, cleared only on the framework's first initialisation.
        Map<String, String> properties = new HashMap<>();
        properties.put("osgi.instance.area", workspace.getAbsoluteFile().toURI().toString());
        properties.put("org.osgi.framework.storage", new File(workspace, ".osgi").getAbsolutePath());
        properties.put("org.osgi.framework.storage.clean", "onFirstInit");
        // With content start off, bundles found on the classpath are installed but not started;
        // the loop below starts only what is needed.
        properties.put("atomos.content.start", "false");
        Framework framework = Atomos.newAtomos().newFramework(properties);
        framework.start();
        Set<Bundle> started = new HashSet<>();
        // Only these three bundles are started by name, each after its dependencies; the shared
        // started set makes a bundle reached from two of them start just once.
        for (String name : new String[] { "org.apache.felix.scr", "org.eclipse.core.variables", "org.eclipse.core.resources" }) {
            for (Bundle bundle : framework.getBundleContext().getBundles()) {
                if (name.equals(bundle.getSymbolicName())) {
                    start(framework, bundle, started);
                }
            }
        }
        return framework;
    }

    /**
     * Depth first: resolves the bundle, starts every provider it is wired to, then starts the
     * bundle itself, so providers come up before dependents. A bundle already in the set returns
     * at once, which also ends cycles; the system bundle (id 0) and fragments, marked by a
     * Fragment-Host header, are skipped.
     */
    private static void start(Framework framework, Bundle bundle, Set<Bundle> started) throws BundleException {
        if (!started.add(bundle) || bundle.getBundleId() == 0 || bundle.getHeaders().get("Fragment-Host") != null) {
            return;
        }
        // Resolving creates the wiring whose required wires are walked below; if there is still no
        // wiring, the null check skips the walk and the bundle is started directly.
        framework.adapt(FrameworkWiring.class).resolveBundles(List.of(bundle));
        BundleWiring wiring = bundle.adapt(BundleWiring.class);
        if (wiring != null) {
            // A null namespace asks for wires of every namespace, not just package or bundle
            // wires.
            for (BundleWire wire : wiring.getRequiredWires(null)) {
                start(framework, wire.getProvider().getBundle(), started);
            }
        }
        bundle.start();
    }

    /** Opens the folder as an Eclipse project of its name and as the host's current project. */
    public static ConfigurationProject openProject(File folder) throws CoreException {
        // Made absolute so the project's location is a full path whatever the working directory
        // is.
        folder = folder.getAbsoluteFile();
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IProject project = workspace.getRoot().getProject(folder.getName());
        // deleteContent is false, so only the workspace entry is removed and the folder's files
        // stay; another folder with the same name replaces the earlier one as this project.
        if (project.exists()) {
            project.delete(false, true, null);
        }
        IProjectDescription description = workspace.newProjectDescription(folder.getName());
        description.setLocation(new Path(folder.getPath()));
        project.create(description, null);
        project.open(null);
        // Problems from opening are printed but not thrown, so a project that opened with problems
        // is still returned.
        OperationStatus status = OperationStatus.getOkStatus();
        ConfigurationProject configurationProject = ProjectManager.openProject(project, status);
        report(status);
        return configurationProject;
    }

    /** Joins page and backend as the host's wizard does; the Finish button validates and runs. */
    public static WidgetFactory showPage(Composite parent, AbstractPage page, AbstractBackend backend,
            ConfigurationProject project) {
        Label title = new Label(parent, SWT.WRAP);
        // Title and description go on two lines of one wrapping label.
        title.setText(page.doGetTitle() + "\n" + page.doGetDescription());
        Composite pageArea = new Composite(parent, SWT.NONE);
        pageArea.setLayout(new GridLayout(1, false));
        pageArea.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        // The factory works on the backend's memento, so widgets read and write the same keys the
        // backend validates and runs with. The order matters: factory first, then controls, then
        // doShowPage, then updateViews to show the memento's values in the widgets.
        WidgetFactory factory = new WidgetFactory(backend.getMemento());
        page.setWidgetFactory(factory);
        page.createControls(pageArea);
        backend.doShowPage(page);
        factory.updateViews();
        Button finish = new Button(parent, SWT.PUSH);
        finish.setText("Finish");
        org.eclipse.swt.widgets.List messages = new org.eclipse.swt.widgets.List(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
        messages.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        finish.addListener(SWT.Selection, e -> {
            // Each click starts from an empty list and then adds the messages of every status and
            // its children.
            messages.removeAll();
            List<APIOperationStatus> statuses = finish(backend, project);
            statuses.forEach(status -> messages(status, messages::add));
            // The result window opens only for an export whose first status is OK; in ExportTest
            // three written files with one leaf each give three rows.
            if (backend instanceof ExportBackend && !statuses.isEmpty() && statuses.get(0).isOk()) {
                ExportResultWidget result = new ExportResultWidget();
                // The written nodes are set before doInit, which gets the same statuses.
                result.mementoChangedNodes = writtenNodes(statuses);
                result.doInit(statuses);
                Shell resultShell = new Shell(parent.getShell());
                resultShell.setText("Exported nodes");
                resultShell.setLayout(new org.eclipse.swt.layout.FillLayout());
                result.doCreateContent(resultShell);
                resultShell.setSize(700, 400);
                resultShell.open();
            }
        });
        return factory;
    }

    /**
     * Validates and, without an error, runs the backend, giving the validation's statuses or
     * those of the run; after an import the project is written back to its config/ folder.
     */
    public static List<APIOperationStatus> finish(AbstractBackend backend, ConfigurationProject project) {
        List<APIOperationStatus> statuses = new ArrayList<>();
        boolean error = false;
        // Every validation result's status is kept; error turns true on the first non-OK one, but
        // the loop goes on so all messages are collected.
        for (ValidationResult result : backend.doValidate()) {
            statuses.add(result.getStatus());
            error |= !result.getStatus().isOk();
        }
        if (!error) {
            // On success the validation statuses are replaced by the run's, so the caller gets one
            // list or the other, never both.
            statuses = backend.doRun();
            // Only an import changes the project, so only then is it saved.
            if (backend instanceof ImportBackend) {
                OperationStatus status = OperationStatus.getOkStatus();
                project.save(status);
                report(status);
            }
        }
        // Statuses are also printed to standard output as well as returned for the page's list.
        statuses.forEach(HostExample::report);
        return statuses;
    }

    /**
     * For each status with the wrote-file code, its first parameter is taken as the file's path.
     * The file is read into a fresh model, with reading problems added to that same status, and
     * every node of it is collected.
     */
    private static List<DCtxt> writtenNodes(List<APIOperationStatus> statuses) {
        List<DCtxt> nodes = new ArrayList<>();
        for (APIOperationStatus status : statuses) {
            if (SplitableImpExpOperationStatus.CODE_WROTE_FILE.equals(status.getCode())) {
                DataModel model = new DataModel();
                XmlFormat.read(new File((String) status.getParameters()[0]), model, true, status);
                collectNodes(new DCtxt(model.getRoot()), nodes);
            }
        }
        // Keeps only leaves: a written file holding container Controller with BaudRate gives just
        // the BaudRate row.
        nodes.removeIf(node -> !node.getChildren().isEmpty());
        return nodes;
    }

    /** Lists the nodes of the project's configurations; the tag column edits their split tag. */
    public static TableViewer showSplitTags(Composite parent, ConfigurationProject project) {
        TableViewer viewer = new TableViewer(parent, SWT.BORDER | SWT.FULL_SELECTION);
        viewer.getTable().setHeaderVisible(true);
        viewer.getTable().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        viewer.setContentProvider(ArrayContentProvider.getInstance());
        TableViewerColumn path = new TableViewerColumn(viewer, SWT.LEFT);
        path.getColumn().setText("Node");
        path.getColumn().setWidth(600);
        path.setLabelProvider(new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                return ((DCtxt) element).getPath();
            }
        });
        TableViewerColumn tag = new TableViewerColumn(viewer, SWT.LEFT);
        tag.getColumn().setText("Split tag");
        tag.getColumn().setWidth(200);
        tag.setLabelProvider(new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                // Shows the node's own first tag, or an empty cell when it has none.
                return ownTag((DCtxt) element);
            }
        });
        tag.setEditingSupport(new EditingSupport(viewer) {
            @Override
            protected CellEditor getCellEditor(Object element) {
                // A new editor for each edit; SplitTagHandler picks a combo of the project's tags
                // or a plain text field, as SplitTagEditorTest checks.
                return new SplitTagHandler().getCellEditor(viewer.getTable());
            }

            @Override
            protected boolean canEdit(Object element) {
                // Every row can be edited, containers as well as leaves.
                return true;
            }

            @Override
            protected Object getValue(Object element) {
                return ownTag((DCtxt) element);
            }

            @Override
            protected void setValue(Object element, Object value) {
                // A null value becomes empty and whitespace is trimmed, so clearing the cell or
                // typing only spaces removes the tag; setTag saves the project before the table is
                // refreshed.
                setTag(((DCtxt) element).getNode(), value == null ? "" : value.toString().trim(), project);
                viewer.refresh();
            }
        });
        List<DCtxt> nodes = new ArrayList<>();
        // Rows are every node of each configuration of every module, with each parent listed
        // before its children.
        for (ModuleConfiguration configuration : Project.get(project.getName()).getModuleConfigurations()) {
            configuration.getConfigurations().forEach(node -> collectNodes(node, nodes));
        }
        viewer.setInput(nodes);
        return viewer;
    }

    /**
     * Pre-order: a node is added before its descendants, and the recursion goes as deep as the
     * tree.
     */
    private static void collectNodes(DCtxt node, List<DCtxt> nodes) {
        nodes.add(node);
        node.getChildren().forEach(child -> collectNodes(child, nodes));
    }

    private static String ownTag(DCtxt node) {
        String[] tags = CustomDataAttribute.getValuesForCustomAttribute(node.getNode(), "splittag", false);
        // Only the first value of the splittag attribute is shown.
        return tags.length == 0 ? "" : tags[0];
    }

    /** Sets the node's split tag, none for an empty one, and writes the project back. */
    public static void setTag(DataNode node, String tag, ConfigurationProject project) {
        OperationStatus status = OperationStatus.getOkStatus();
        // The node's existing custom data is reused, so its other entries stay; a node without any
        // gets a new attribute.
        CustomDataAttribute customData = (CustomDataAttribute) node.getAttribute(IAutosarConstants.ATTR_CUSTOM_DATA);
        customData = customData == null ? new CustomDataAttribute() : customData;
        // Every earlier splittag entry is removed before the new one is added, so this method
        // leaves at most one value; an empty tag leaves none.
        customData.removeCustomAttributeEntry("splittag");
        if (!tag.isEmpty()) {
            customData.addValueToCustomAttribute("splittag", tag);
        }
        node.setAttribute(customData, 0, status);
        // Saved at once, so each cell edit is written to the project's files.
        project.save(status);
        report(status);
    }

    private static void report(OperationStatus status) {
        messages(status, System.out::println);
    }

    /** Hands on the messages of the status and of its children, all but a plain "OK". */
    private static void messages(OperationStatus status, Consumer<String> out) {
        // Skips a null message and one that is exactly "OK", but still visits the children, depth
        // first.
        if (status.getMessage() != null && !"OK".equals(status.getMessage())) {
            out.accept(status.getMessage());
        }
        status.getChildren().forEach(child -> messages(child, out));
    }
}
