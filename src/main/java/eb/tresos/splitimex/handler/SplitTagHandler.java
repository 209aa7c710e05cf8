/*
 * Provides the cell editor for the split-tag attribute. When split tags exist anywhere in the
 * current project's module configurations, the editor is a writeable combo box that offers them;
 * otherwise the default editor is used. The tag list is rebuilt on every request: each
 * configuration tree is walked recursively, the custom attribute values are gathered into a set,
 * and the result is returned sorted.
 */
package eb.tresos.splitimex.handler;

import dreisoft.tresos.datamodel2.api.customdata.DefaultHandler;
import dreisoft.tresos.datamodel2.api.model.DCtxt;
import dreisoft.tresos.launcher2.api.project.ModuleConfiguration;
import dreisoft.tresos.launcher2.api.project.Project;
import dreisoft.tresos.launcher2.project.ConfigurationProject;
import dreisoft.tresos.launcher2.project.ProjectManager;
import dreisoft.tresos.lib2.ui.tree.SWTComboBoxCellEditor;

import eb.tresos.splitimex.swt.SplitTagSWTComboBoxCellEditor;
import eb.tresos.splitimex.utils.Constants;
import eb.tresos.splitimex.utils.SplitableUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

public class SplitTagHandler extends DefaultHandler
{
  @Override
  public CellEditor getCellEditor(Composite parent)
  {
    // The full project walk runs here and again for setItems; if no node in the project carries a
    // tag, the default editor from DefaultHandler is returned.
    if (this.getPossibleValues().length > 0)
    {
      SWTComboBoxCellEditor swtComboBoxCellEditor = new SplitTagSWTComboBoxCellEditor(parent);
      swtComboBoxCellEditor.setItems(this.getPossibleValues());
      // allowOtherValues is true, so the combo also accepts typed text, letting a user enter a tag
      // not yet used anywhere.
      swtComboBoxCellEditor.setWriteable(this.allowOtherValues());
      return swtComboBoxCellEditor;
    }
    return super.getCellEditor(parent);
  }

  /**
   * Collects the splittags used in all module configurations of the current project.
   * 
   * @return a lexically sorted array of splittags
   */
  public String[] getPossibleValues()
  {
    ConfigurationProject project = this.getConfigurationProject();
    String projectName = project.getName();
    // A set, so a tag carried by many nodes is listed once.
    Set<String> currentlyUsedSplitTags = new HashSet<String>();
    // The project is looked up again by the name of the current configuration project.
    List<ModuleConfiguration> moduleConfigurations = Project.get(projectName).getModuleConfigurations();
    for (ModuleConfiguration moduleConfiguration : moduleConfigurations)
    {
      List<DCtxt> configurations = moduleConfiguration.getConfigurations();
      for (DCtxt dCtxt : configurations)
      {
        this.collectSplitTags(dCtxt, currentlyUsedSplitTags);
      }
    }
    ArrayList<String> splitTagsSortedLexically = new ArrayList<String>(currentlyUsedSplitTags);
    // Natural String order is case-sensitive: {"b", "A", "a"} sorts to A, a, b.
    Collections.sort(splitTagsSortedLexically);
    return splitTagsSortedLexically.toArray(new String[splitTagsSortedLexically.size()]);
  }

  /**
   * Recursively adds the splittags of the given context and all its children to the given set.
   * 
   * @param dCtxt
   * @param currentlyUsedSplitTags
   */
  protected void collectSplitTags(DCtxt dCtxt, Set<String> currentlyUsedSplitTags)
  {
    // A node may carry several values of the split-tag attribute; null or empty results add
    // nothing.
    String[] splitTags = dCtxt.any.getCustomAttributeValues(Constants.SPLITTAG_ATTR_ID);
    if ((splitTags != null) && (splitTags.length > 0))
    {
      currentlyUsedSplitTags.addAll(Arrays.asList(splitTags));
    }
    List<DCtxt> children = dCtxt.getChildren();
    // A null child list ends this branch the same way an empty list would.
    if (children == null)
    {
      return;
    }
    for (DCtxt child : children)
    {
      collectSplitTags(child, currentlyUsedSplitTags);
    }
  }

  public boolean allowOtherValues()
  {
    return true;
  }

  protected ConfigurationProject getConfigurationProject()
  {
    // The values follow whichever project SplitableUtil reports as current at call time.
    return ProjectManager.getConfigurationProject(SplitableUtil.getCurrentPrj());
  }
}
