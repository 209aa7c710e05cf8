/*
 * Checks SplitTagHandler: which tags it offers, sorted and without duplicates, which cell editor
 * it builds with and without tags in the project, and that a special character typed into the
 * combo editor opens the dialog while a letter does not.
 */
package eb.tresos.splitimex;

import static eb.tresos.splitimex.TestHost.config;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eb.tresos.splitimex.generated.nls.SplitableImpExpNLS;
import eb.tresos.splitimex.handler.SplitTagHandler;
import eb.tresos.splitimex.swt.SplitTagSWTComboBoxCellEditor;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SplitTagEditorTest {

    @TempDir
    Path folder;

    @Test
    void theEditorOffersEveryTagOfTheProjectOnceAndSorted() throws Exception {
        // The tags b, B and a appear in Can and B again in Com; S has none.
        TestHost.project(folder.resolve("tags"),
                config("Can", "<container name=\"G\" splittag=\"b\"><param name=\"P\" splittag=\"B\"/>"
                        + "<container name=\"H\"><param name=\"Q\" splittag=\"a\"/></container></container>"),
                config("Com", "<param name=\"R\" splittag=\"B\"/><param name=\"S\"/>"));
        // Each tag appears once, in natural String order, where uppercase B sorts before lowercase
        // a and b.
        assertArrayEquals(new String[] { "B", "a", "b" }, new SplitTagHandler().getPossibleValues());
        Shell shell = TestHost.shell();
        try {
            CellEditor editor = new SplitTagHandler().getCellEditor(shell);
            assertTrue(editor instanceof SplitTagSWTComboBoxCellEditor);
            assertArrayEquals(new String[] { "B", "a", "b" }, ((CCombo) editor.getControl()).getItems());
            ((CCombo) editor.getControl()).setText("New");
            assertEquals("New", editor.getValue(), "a new tag can be typed in");

            // Once a project without any tag is opened, the handler builds a plain text editor.
            TestHost.project(folder.resolve("untagged"), config("Can", "<param name=\"P\"/>"));
            assertTrue(new SplitTagHandler().getCellEditor(shell) instanceof TextCellEditor);
        } finally {
            shell.dispose();
        }
    }

    @Test
    void aSpecialCharacterOpensTheDialogAndALetterDoesNot() throws Exception {
        TestHost.project(folder.resolve("tags"), config("Can", "<param name=\"P\" splittag=\"A\"/>"));
        Shell shell = TestHost.shell();
        try {
            CellEditor editor = new SplitTagHandler().getCellEditor(shell);
            // A slash opens one dialog with the dialog title; the letter x opens none.
            assertEquals(List.of(SplitableImpExpNLS.DIALOGBOX_TITLE()), release(editor, '/'));
            assertEquals(List.of(), release(editor, 'x'));
        } finally {
            shell.dispose();
        }
    }

    /** Releases the key in the editor and gives the titles of the dialogs that opened, closing them. */
    private static List<String> release(CellEditor editor, char key) {
        Display display = Display.getCurrent();
        List<String> dialogs = new ArrayList<>();
        // The closer records every open shell with the dialog's title and closes it.
        Runnable closer = () -> {
            for (Shell open : display.getShells()) {
                if (open.getText().equals(SplitableImpExpNLS.DIALOGBOX_TITLE())) {
                    dialogs.add(open.getText());
                    open.close();
                }
            }
        };
        // Scheduled before the key events: if the dialog runs its own modal loop, the notify calls
        // return only after this timer closes it.
        display.timerExec(300, closer);
        Event event = new Event();
        event.character = key;
        editor.getControl().notifyListeners(SWT.KeyDown, event);
        editor.getControl().notifyListeners(SWT.KeyUp, event);
        // A delay of -1 cancels the timer if it has not fired, so with no dialog it does not run
        // later during another test.
        display.timerExec(-1, closer);
        return dialogs;
    }
}
