package eb.tresos.splitimex.swt;

import dreisoft.tresos.lib2.ui.tree.SWTComboBoxCellEditor;

import eb.tresos.splitimex.generated.nls.SplitableImpExpNLS;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * An editor that allows editing of a combobox that contains the split tag values  in a table cell.
 * <p>
 * Typing one of the special characters not allowed in file names shows an information dialog.
 */
public class SplitTagSWTComboBoxCellEditor extends SWTComboBoxCellEditor {
    
		/**
		 * Text shown to the user in the dialog; SPECIAL_CHARACTER_ARRAY holds the same characters
		 * and is what is actually checked, so the two must be kept in step.
		 */
		private static final String SPECIAL_CHARACTER = "/   \\   :   <   ?   |   *   >   \"" ;
		private static final String SPECIAL_CHARACTER_MSG  = SplitableImpExpNLS.DIALOGBOX_SPECIAL_CHARACTER_VALIDATION_MSG() + "\n\n\t"+ SPECIAL_CHARACTER ;
		private static final char[] SPECIAL_CHARACTER_ARRAY = { '/', '\\', ':', '<', '?', '|', '*', '>', '\"' };

		/**
	     * Creates a new combobox cell editor for use in the given parent control.
	     *
	     * @param parent the parent control
	     */
	    public SplitTagSWTComboBoxCellEditor(Composite parent) {
	        super(parent);
	    }
	    

		/**
	     * Shows an information dialog when the released key is one of the
	     * special characters.
	     *
	     * @param keyEvent keyboard event
	     */
	    @Override
        protected void keyReleaseOccured(KeyEvent keyEvent) {
	    	// The base handling runs first, so the dialog is shown after the key has already been
	    	// processed.
	    	super.keyReleaseOccured(keyEvent);

	    	char c = keyEvent.character;
			// The dialog only informs; the typed character is not removed from the cell here.
			if(isSpecialCharacter(c)){
	    		MessageDialog.openInformation(Display.getCurrent().getActiveShell(),
	    				SplitableImpExpNLS.DIALOGBOX_TITLE(),  SPECIAL_CHARACTER_MSG);
	    	}
		}


		/**
		 * Returns true when c is one of the characters in SPECIAL_CHARACTER_ARRAY.
		 */
		private boolean isSpecialCharacter(char c){
			for(char character :SPECIAL_CHARACTER_ARRAY)
			{
				if(character == c)
					return true;
			}
			return false ;
		}
}
