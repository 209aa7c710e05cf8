/*
 * Builds the split-export page's table and writes each enabled module's configuration into one
 * ARXML file per split tag. Showing the page walks every enabled module's data tree, groups XPaths
 * per module and tag in dataMap, and copies them into the table memento as rows. doValidate checks
 * the output folder stored in the memento. doRun calls doExport per module: collectTaggedLeafs
 * groups leaf paths by tag using the importer-info filter from the checkboxes, then each tag gets
 * a full merged copy that removeOthers prunes before it is saved. The project resource is
 * refreshed at the end.
 */
package eb.tresos.splitimex.export;

import dreisoft.tresos.datamodel2.api.model.DCtxt;
import dreisoft.tresos.datamodel2.api.model.Location;
import dreisoft.tresos.datamodel2.api.model.RCtxt;
import dreisoft.tresos.datamodel2.api.model.internal.ContextHelper;
import dreisoft.tresos.datamodel2.data.node.INode;
import dreisoft.tresos.datamodel2.data.node.types.ChoiceDataNode;
import dreisoft.tresos.datamodel2.data.node.types.ContainerDataNode;
import dreisoft.tresos.datamodel2.utility.AscWriterOptions;
import dreisoft.tresos.guidedconfig.api.backend.AbstractBackend;
import dreisoft.tresos.guidedconfig.api.backend.ValidationResult;
import dreisoft.tresos.guidedconfig.api.context.ECUConfigContext;
import dreisoft.tresos.guidedconfig.api.gui.page.AbstractPage;
import dreisoft.tresos.guidedconfig.api.memento.AbstractMementoFactory;
import dreisoft.tresos.guidedconfig.api.memento.Memento;
import dreisoft.tresos.launcher2.api.project.ModuleConfiguration;
import dreisoft.tresos.launcher2.api.project.Project;
import dreisoft.tresos.launcher2.project.ConfigurationProject;
import dreisoft.tresos.launcher2.project.ProjectManager;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.platform.ResourceUtils;
import dreisoft.tresos.lib2.util.OperationStatus;

import eb.tresos.splitimex.generated.operationstatus.SplitableImpExpOperationStatus;
import eb.tresos.splitimex.utils.Constants;
import eb.tresos.splitimex.utils.SplitableUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.Assert;

/**
 * Backend of the split export page
 *
 */
public class ExportBackend extends AbstractBackend {

	/** the tag "Rest" */
	private static final String REST_SPLITTAG = "Rest";
	/**
	 * Memento ids of the six filter checkboxes, read in this order by getFilter; an id without a
	 * matching case there would add nothing to the filter.
	 */
	private static final String[] filterEntry = { Constants.MEMENTOID_FILTER_CALCULATED_CHECKBOX, Constants.MEMENTOID_FILTER_DEFAULT_CHECKBOX, Constants.MEMENTOID_FILTER_IMPORTED_CHECKBOX, Constants.MEMENTOID_FILTER_MANUAL_CHECKBOX, Constants.MEMENTOID_FILTER_PRECONFIGURED_CHECKBOX, Constants.MEMENTOID_FILTER_RECOMMENDED_CHECKBOX };

	/** the paths of each split tag, grouped per module */
	private Map<TagModuleNamePair, Set<String>> dataMap;

	/**
	 * Has no equals or hashCode, so a new instance never finds an existing map key; addTagToMap
	 * matches keys by a linear scan comparing both fields instead.
	 */
	private class TagModuleNamePair {
		String splitTag;
		String moduleName;

		TagModuleNamePair(String a_moduleName, String a_splitTag) {
			this.splitTag = a_splitTag;
			this.moduleName = a_moduleName;
		}
	}

	/**
	 * simply shows the page and initializes the table
	 */
	@Override
	public void doShowPage(AbstractPage page) {
		super.doShowPage(page);

		// Runs on every showing, so dataMap and the table rows are rebuilt from the current
		// project each time.
		createTagsTable();
	}

	/**
	 * inits the table
	 */
	private void createTagsTable() {
		// LinkedHashMap keeps module order and then first-seen tag order for the rows; the map is
		// cleared even when no project is found, but the table memento is then left as it was.
		dataMap = new LinkedHashMap<>();
		Project prj = obtainProjectFromEcuConfigContext();
		if (prj == null) {
			return;
		}

		// iterate over all modules
		List<ModuleConfiguration> moduleConfigurations = prj.getModuleConfigurations();
		for (ModuleConfiguration modCfg : moduleConfigurations) {
			if (modCfg.isEnabled() == false) {
				continue;
			}
			List<DCtxt> cfgCtxts = modCfg.getConfigurations();

			Assert.isNotNull(cfgCtxts);
			// skip modules without a configuration
			if (cfgCtxts.isEmpty()) {
				continue;
			}
			// Each module is expected to have exactly one configuration context; a second one
			// fails this assertion.
			Assert.isTrue(cfgCtxts.size() == 1);
			DCtxt modCfgDCtxt = cfgCtxts.get(0);

			String modCfgName = modCfg.getName();

			// The module root is listed under its first tag value, or under "Rest" when it has
			// none, so each enabled module with a configuration yields at least one row group.
			String[] tags = modCfgDCtxt.any.getCustomAttributeValues(Constants.SPLITTAG_ATTR_ID);
			if ((tags != null) && (tags.length != 0)) {
				addTagToMap(modCfgName, tags[0], modCfgDCtxt);
			} else {
				addTagToMap(modCfgName, REST_SPLITTAG, modCfgDCtxt);
			}

			parseChildren(modCfgDCtxt.getChildren(), modCfgName);
		}

		createTableRows();
	}

	/**
	 * Depth-first walk. A node with importer info 8 or 12, kind other than 5 and no explicit tag
	 * is listed under the calculated label; otherwise it is listed under its first tag value.
	 * Untagged nodes are not listed but their children are still visited. Example: importer info 8
	 * with an explicit tag "A" goes under "A".
	 */
	protected void parseChildren(List<DCtxt> nodes, String moduleName) {
		if (nodes == null) {
			return;
		}
		for (DCtxt dCtxt : nodes) {
			String[] tags = dCtxt.any.getCustomAttributeValues(Constants.SPLITTAG_ATTR_ID);
			boolean splitTagDirectlySet = isSplitTagSetExplicitly(dCtxt);
			if (((dCtxt.any.getImporterInfo() == 8) || (dCtxt.any.getImporterInfo() == 12)) && (dCtxt.getKind() != 5) && !splitTagDirectlySet) {
				addTagToMap(moduleName, Constants.LABEL_ATTR_CALCULATED, dCtxt);
			} else {
				if (tags != null && tags.length > 0) {
					String tag = tags[0];
					addTagToMap(moduleName, tag, dCtxt);
				}
			}
			parseChildren(dCtxt.getChildren(), moduleName);
		}
	}

	/**
	 * The path goes into the set for this module and tag; a repeated path is stored once because
	 * the value is a set.
	 */
	private void addTagToMap(String moduleName, String splitTag, DCtxt dCtxt) {
		String path = dCtxt.getPath(Constants.PATH_XPATH);
		Set<String> toAddTo = null;
		for (Map.Entry<TagModuleNamePair, Set<String>> entry : dataMap.entrySet()) {
			TagModuleNamePair tagModuleNamePair = entry.getKey();
			if (moduleName.equals(tagModuleNamePair.moduleName) && splitTag.equals(tagModuleNamePair.splitTag)) {
				toAddTo = entry.getValue();
				break;
			}
		}
		if (toAddTo == null) {
			toAddTo = new LinkedHashSet<>();
			dataMap.put(new TagModuleNamePair(moduleName, splitTag), toAddTo);
		}

		toAddTo.add(path);
	}

	/**
	 * This fills the table memento with a row per tag and a row per path
	 */
	private void createTableRows() {
		Memento rootMemento = this.getMemento();
		Memento tableMemento = rootMemento.setMemento(Constants.MEMENTO_TABLE);

		// Clears the rows of an earlier showing before new ones are written.
		tableMemento.unsetAllChildren();

		for (Map.Entry<TagModuleNamePair, Set<String>> entry : dataMap.entrySet()) {
			TagModuleNamePair tagModuleNamePair = entry.getKey();
			String splitTag = tagModuleNamePair.splitTag;
			// Rows are flat: one tag row with tag and file name, then one row per path with only
			// the path column, so a path row belongs to the nearest tag row above it.
			Memento tagsMemento = tableMemento.setMemento();

			tagsMemento.setString(Constants.MEMENTO_COLUMN_TAG, splitTag);
			// Same name doExport writes, e.g. module "Can" with tag "A" gives "Can.A" plus the
			// ARXML extension.
			tagsMemento.setString(Constants.MEMENTO_COLUMN_FILE, getFileName(tagModuleNamePair.moduleName, splitTag));

			for (String path : entry.getValue()) {
				Memento pathMemento = tableMemento.setMemento();
				pathMemento.setString(Constants.MEMENTO_COLUMN_PATH, path);
			}
		}
	}

	/**
	 * validate method
	 * 
	 */
	@Override
	public List<ValidationResult> doValidate() {
		// Every result is attached to the export folder field; the first folder problem found ends
		// the checks.
		ArrayList<ValidationResult> result = new ArrayList<>();

		String outputFolder = getMemento().getString(Constants.MEMENTOID_BROWSER_TEXT_EXPORT);
		if ((outputFolder == null) || (outputFolder.isEmpty())) {
			result.add(new ValidationResult(Constants.MEMENTOID_BROWSER_TEXT_EXPORT, SplitableImpExpOperationStatus.NO_OUTPUT_FOLDER()));
			return result;
		}

		APIOperationStatus status = getStatus();
		// The status is handed to getPathInProject; checkStatus then reports it if it is not ok,
		// and a null file adds a second entry.
		File file = getConfigurationProject().getPathInProject(outputFolder, status);

		// check status
		checkStatus(result, status);

		if (file == null) {
			// not a good path
			result.add(new ValidationResult(Constants.MEMENTOID_BROWSER_TEXT_EXPORT, SplitableImpExpOperationStatus.OUTPUT_PATH_NOT_VALID()));
			return result;
		}

		// A path that does not exist yet passes; only an existing non-folder is rejected.
		if (file.exists()) {
			// it exists, may not be a folder though
			if (!file.isDirectory()) {
				result.add(new ValidationResult(Constants.MEMENTOID_BROWSER_TEXT_EXPORT, SplitableImpExpOperationStatus.OUTPUT_PATH_NO_FOLDER()));
				return result;
			}
		}

		return result;
	}

	/**
	 * returns ok status
	 * 
	 * @return the status
	 */
	public APIOperationStatus getStatus() {
		// A fresh ok status per call; callers pass it into an operation and inspect it afterwards.
		return SplitableImpExpOperationStatus.getOkStatus();
	}

	/**
	 * checks status for ok
	 * 
	 * @param result
	 *            the result list
	 * @param status
	 *            the status that is checked
	 */
	public void checkStatus(ArrayList<ValidationResult> result, APIOperationStatus status) {
		if (!status.isOk()) {
			result.add(new ValidationResult(Constants.MEMENTOID_BROWSER_TEXT_EXPORT, status));
		}
	}

	/**
	 * gets the current configuration Project
	 * 
	 * @return currentProject
	 */
	protected ConfigurationProject getConfigurationProject() {
		return ProjectManager.getConfigurationProject(SplitableUtil.getCurrentPrj());
	}

	/**
	 * runs the export
	 */
	@Override
	public List<APIOperationStatus> doRun() {
		// Modules with an empty configuration list still reach doExport, which returns for them
		// without writing.
		ArrayList<APIOperationStatus> operationStatus = new ArrayList<>();
		Project prj = obtainProjectFromEcuConfigContext();
		if (prj == null) {
			return operationStatus;
		}
		List<ModuleConfiguration> moduleConfigurations = prj.getModuleConfigurations();
		for (ModuleConfiguration modCfg : moduleConfigurations) {
			if (modCfg.isEnabled() == false) {
				continue;
			}
			List<DCtxt> cfgCtxts = modCfg.getConfigurations();
			Assert.isNotNull(cfgCtxts);
			doExport(modCfg.getName(), cfgCtxts, operationStatus);
		}
		
		// Runs after all modules, including when an export stopped early, so the workspace sees
		// the files written.
		refreshSelectedProject();
		
		return operationStatus;
	}
	
	/** refreshes the project */
	private void refreshSelectedProject() {	
		ConfigurationProject configurationProject = getConfigurationProject();		
		ResourceUtils.refreshResource(configurationProject.getProject());
	}
	
	/**
	 * gets the project from the context
	 * 
	 * @return project
	 */
	protected Project obtainProjectFromEcuConfigContext() {
		// Both the table and the run resolve the project through the ECU configuration context and
		// do nothing when it yields null.
		ECUConfigContext ecuConfigContext = ECUConfigContext.getInstance();
		DCtxt ecuCfgDCtxt = ecuConfigContext.getDCtxt();
		Project prj = Project.get(ecuCfgDCtxt);
		return prj;
	}

	/**
	 * Turns the checked boxes into the set of importer info values to export; the calculated box
	 * adds two values. Example: only manual and default checked gives {2, 4}.
	 */
	protected HashSet<Integer> getFilter() {
		HashSet<Integer> filter = new HashSet<>();
		for (String s : filterEntry) {
			boolean set = getMemento().getBoolean(s);
			if (set) {
				switch (s) {
				case Constants.MEMENTOID_FILTER_CALCULATED_CHECKBOX:{
					filter.add(8);
					filter.add(12);
					break;
				}
				case Constants.MEMENTOID_FILTER_DEFAULT_CHECKBOX:{
					filter.add(4);
					break;
				}
				case Constants.MEMENTOID_FILTER_IMPORTED_CHECKBOX:{
					filter.add(64);
					break;
				}
				case Constants.MEMENTOID_FILTER_MANUAL_CHECKBOX:{
					filter.add(2);
					break;
				}
				case Constants.MEMENTOID_FILTER_PRECONFIGURED_CHECKBOX:{
					filter.add(16);
					break;
				}
				case Constants.MEMENTOID_FILTER_RECOMMENDED_CHECKBOX:{
					filter.add(32);
					break;
				}
				}
			}
		}
		return filter;
	}
	
	/**
	 * Exports the configuration of one module into one file per split tag
	 * 
	 * @param configName
	 *            the module configuration name
	 * @param cfgCtxts
	 *            the configurations of the module
	 * @param result
	 *            the list the statuses are added to
	 */
	protected void doExport(String configName, List<DCtxt> cfgCtxts, ArrayList<APIOperationStatus> result) {
		// Stays null unless the store-state checkbox is set, in which case save receives the
		// writer options built below.
		Map<String,String> optionsMap = null;
		if (cfgCtxts.isEmpty()) {
			return;
		}
		Assert.isTrue(cfgCtxts.size() == 1);

		DCtxt modCfgDCtxt = cfgCtxts.get(0);

		// HashMap, so the order in which one module's tag files are written is unspecified.
		Map<String, Set<String>> taggedXPaths = new HashMap<>();
		HashSet<Integer> filter = getFilter();
		this.collectTaggedLeafs(modCfgDCtxt, taggedXPaths, filter);

		String uiExportPath = getMemento().getString(Constants.MEMENTOID_BROWSER_TEXT_EXPORT);
		File pathInProject = getConfigurationProject().getPathInProject(uiExportPath, getStatus());

		String uiAutosarVersion = getMemento().getString(Constants.MEMENTOID_AUTOSAR_VERSION_COMBOBOX);
		// Content type is "asc:" followed by the version string chosen in the combobox.
		String contentType = "asc:" + uiAutosarVersion;
			
		for (Map.Entry<String, Set<String>> entry : taggedXPaths.entrySet()) {
			String splitTag = entry.getKey();
			Set<String> xPaths = entry.getValue();

			File outfile = new File(pathInProject.getAbsolutePath() + File.separator + this.getFileName(configName, splitTag));
			Location location = new Location(outfile, contentType);
			RCtxt outCtxt = RCtxt.create(location);
			outCtxt.opt.setExistingNodesOnly(false);

			APIOperationStatus status = getStatus();

			// Each tag file starts as a full copy of the module configuration, which removeOthers
			// then prunes to that tag.
			outCtxt.merge(modCfgDCtxt, null, status);
			// A status that is ok but not absolutely ok is recorded and the loop goes on with a
			// fresh status; a non-ok status ends this module's export, leaving its remaining tag
			// files unwritten.
			if (status.isAbsolutelyOk() == false) {
				result.add(status);
				if (status.isOk() == false) {
					return;
				}
				status = APIOperationStatus.getOkStatus();
			}

			// Pruning starts at the root of the new context; removal failures are added to the
			// results without stopping the save.
			ArrayList<APIOperationStatus> listOfResults = this.removeOthers(outCtxt.get("ASPath:/"), xPaths, splitTag);
			result.addAll(listOfResults);
			if (isStoreParameterStateInformationChecked()) {
				AscWriterOptions options = AscWriterOptions.createFromSystemProperties(false);
				optionsMap = options.getOptionsMap();
				optionsMap.put("writeImporterInfoAttributes", "true");
			}
			outCtxt.save(modCfgDCtxt, optionsMap, status);
			if (status.isAbsolutelyOk() == false) {
				result.add(status);
				if (status.isOk() == false) {
					return;
				}
			}

			// Reported only after save returned a status that is ok.
			result.add(SplitableImpExpOperationStatus.WROTE_FILE(outfile.getAbsolutePath()));
		}
	}

	/**
	 * gives the filename for an tag
	 * 
	 * @param moduleCfgName
	 *            the module configuration name
	 * @param splittag
	 *            the tag
	 * @return filename
	 */
	private String getFileName(String moduleCfgName, String splittag) {
		// The calculated label is joined with "_" and every other tag with ".", so a calculated
		// file is named like "Can_" plus the label plus the extension.
		String separator = ".";
		if (Constants.LABEL_ATTR_CALCULATED.equals(splittag)) {
			separator = "_";
		}

		return moduleCfgName + separator + splittag + Constants.FILE_EXTENSION_ARXML;
	}

	/**
	 * Removes all leaves that do not belong to the given split tag, and parents left without children
	 * 
	 * @return the statuses of failed removals
	 */
	protected ArrayList<APIOperationStatus> removeOthers(DCtxt from, Set<String> xPaths, String splitTag) {

		// Post-order: children are handled first, then a leaf is kept or removed, then a parent
		// left without children is removed.
		ArrayList<APIOperationStatus> result = new ArrayList<>();

		OperationStatus status = OperationStatus.getOkStatus();

		// Remains empty for inner nodes, so the calculated branch below is taken only when the
		// current node is a leaf.
		String tag = "";
		// Captured before pruning so the parent can be checked for emptiness after this node is
		// gone.
		DCtxt parentNode = from.getParent();

		List<DCtxt> children = from.getChildren();
		if (!children.isEmpty()) {
			for (DCtxt child : children) {
				result.addAll(this.removeOthers(child, xPaths, splitTag));
			}
		} else {
			String xPath = from.getPath(Constants.PATH_XPATH);
			tag = fetchSplitTag(from);

			INode node = ContextHelper.getNode(from);

			// Leaves under a container named "CommonPublishedInformation" are removed whatever
			// their tag.
			if (node.getParent() instanceof ContainerDataNode && node.getParent().getName().equals("CommonPublishedInformation")) {
				// One status object is shared by all removals in this call; on the first failure
				// only this call's collected results are returned.
				node.getParent().removeChild(node, 3072, status);
				if (!status.isOk()) {
					result.add(SplitableImpExpOperationStatus.CANNOT_REMOVE_READ_ONLY_NODE());
					return result;
				}
			} else if (!xPaths.contains(xPath)) {
				node.getParent().removeChild(node, 3072, status);
				if (!status.isOk()) {
					result.add(SplitableImpExpOperationStatus.CANNOT_REMOVE_READ_ONLY_NODE());
					return result;
				}
			}
		}

		/* Remove the parent of the node if it has no more children */
		if (parentNode != null && parentNode.getChildren().size() == 0) {
			INode modelDataNode = ContextHelper.getNode(parentNode);
			INode parent = modelDataNode.getParent();
			// A calculated leaf under a parent with an explicit tag removes the parent only when
			// that tag differs from the file's tag.
			if (tag.equals(Constants.LABEL_ATTR_CALCULATED) && isSplitTagSetExplicitly(parentNode)) {
				tag = fetchSplitTag(parentNode);
				if (!tag.equals(splitTag)) {
					parent.removeChild(modelDataNode, 3072, status);
					if (!status.isOk()) {
						result.add(SplitableImpExpOperationStatus.CANNOT_REMOVE_READ_ONLY_NODE());
						return result;
					}
				}
			} else {
				// If the grandparent is a choice node that now has no children, the choice node
				// itself is removed from its own parent instead.
				if (parent != null && (parent instanceof ChoiceDataNode) && parent.getChilds().size() == 0) {
					modelDataNode = parent;
					if (modelDataNode.getParent() != null) {
						parent = modelDataNode.getParent();
					}
				}
				if (parent != null) {
					parent.removeChild(modelDataNode, 3072, status);
				}

				if (!status.isOk()) {
					result.add(SplitableImpExpOperationStatus.CANNOT_REMOVE_READ_ONLY_NODE());
					return result;
				}
			}

		}

		return result;
	}

	/**
	 * collects all tags. This is different from the table, since we need to know the tag for each DCtxt!
	 * 
	 * @param from
	 *            the context to start from
	 * @param taggedXPaths
	 *            the map that tells which path has which tag
	 * @param filter
	 *            the importer infos selected for export
	 */
	private void collectTaggedLeafs(DCtxt from, Map<String, Set<String>> taggedXPaths, HashSet<Integer> filter) {
		// Every node with an explicit tag, inner or leaf, adds its own path under that tag before
		// its children are visited.
		List<DCtxt> children = from.getChildren();
		String splitTag = null;
		
		if(this.isSplitTagSetExplicitly(from)) {
			String[] customAttributeValues = from.any.getCustomAttributeValues(Constants.SPLITTAG_ATTR_ID);
			splitTag = customAttributeValues[0];
			this.addToMap(splitTag, taggedXPaths, from.getPath(Constants.PATH_XPATH));
		}
		
		if (!children.isEmpty()) {
			for (DCtxt child : children) {
				this.collectTaggedLeafs(child, taggedXPaths, filter);
			}
		} else {
			String xPath = from.getPath(Constants.PATH_XPATH);
			Assert.isNotNull(xPath);
			String[] tags = from.any.getCustomAttributeValues(Constants.SPLITTAG_ATTR_ID);
			boolean splitTagDirectlySet = isSplitTagSetExplicitly(from);
			int importInfo = from.any.getImporterInfo();
			
			// Leaves whose importer info was selected in the filter get the full rule; other
			// leaves are kept only with exactly one explicit tag.
			if(filter.contains(importInfo)) {
				// auto calculated leaves without an explicit tag go to the calculated file
				if(((importInfo == 8) || (importInfo == 12) || hasParentCALCFlag(from)) && !splitTagDirectlySet) {
					splitTag = Constants.LABEL_ATTR_CALCULATED;
				} else if(tags != null && tags.length == 1) {
					splitTag = tags[0];
				} else {
					// Untagged leaves with one of the listed values go to "Rest"; any other value
					// leaves the tag null. Example: info 2, no tag, manual checked gives "Rest".
					switch (importInfo) {
					case 2:
						splitTag = REST_SPLITTAG;
						break;
					case 4:
						splitTag = REST_SPLITTAG;
						break;
					case 16:
						splitTag = REST_SPLITTAG;
						break;
					case 32:
						splitTag = REST_SPLITTAG;
						break;
					case 64:
						splitTag = REST_SPLITTAG;
						break;
					default:
						break;
					}
				}
			} else if (tags != null && tags.length == 1 && splitTagDirectlySet) {
				splitTag = tags[0];
			}

			// A null tag is dropped by addToMap, so that leaf is pruned from every file of the
			// module.
			this.addToMap(splitTag, taggedXPaths, xPath);
		}
	}

	/**
	 * adds an entry to the output map
	 * 
	 * @param splitTag
	 *            the tag
	 * @param taggedXPaths
	 *            the map
	 * @param xPath
	 *            the xPath
	 */
	private void addToMap(String splitTag, Map<String, Set<String>> taggedXPaths, String xPath) {
		// Skipping null here is what keeps unclassified leaves out of every tag's path set.
		if (splitTag != null) {
			Set<String> paths = taggedXPaths.get(splitTag);
			if (paths == null) {
				paths = new HashSet<>();
				taggedXPaths.put(splitTag, paths);
			}

			paths.add(xPath);
		}
	}

	/**
	 * Checks whether the splittag custom attribute of the current node is set explicitly
	 * 
	 * @param from
	 *            Context to be checked
	 * @return true if the splittag is set explicitly
	 */
	private boolean isSplitTagSetExplicitly(DCtxt from) {
		boolean splitTagExplicitlySet = false;
		String[] customAttributes = from.any.getCustomAttributeValues(Constants.SPLITTAG_ATTR_ID);


		/* no custom attribute or value set - not explicit */
		if (customAttributes != null && customAttributes.length > 0 && from.any.isCustomAttributeValueSet(Constants.SPLITTAG_ATTR_ID)) {
			splitTagExplicitlySet = true;
		}
		return splitTagExplicitlySet;
	}
	
	/**
	 * Checks whether an ancestor without an explicitly set splittag is auto calculated.
	 * The search stops at the first ancestor with an explicitly set splittag.
	 * 
	 * @param from
	 *            Context to be checked
	 * @return true if such an auto calculated ancestor exists
	 */
	private boolean hasParentCALCFlag(DCtxt from) {
		
		// Walks up the ancestors: an explicit tag stops the search with false, kind 5 ancestors
		// are passed over without checking their importer info, the first ancestor with 8 or 12
		// gives true, and reaching the root gives false.
		DCtxt parent = from.getParent();
		if(parent == null) {
			return false;
		}
		
		boolean splitTagExplicitlySet = isSplitTagSetExplicitly(parent);
		if(splitTagExplicitlySet == true) {
			return false;
		}
		
		if(parent.getKind() == 5) {
			return hasParentCALCFlag(parent);
		}
		
		if(!((parent.any.getImporterInfo() == 8) || (parent.any.getImporterInfo() == 12))) {
			return hasParentCALCFlag(parent);
		} else {
			return true;
		}
	}

	/**
	 * returns the memento factory
	 */
	@Override
	public AbstractMementoFactory doGetMementoFactory() {
		return ExportPageMementoFactory.INSTANCE;
	}
	
	boolean isStoreParameterStateInformationChecked() {
		// When checked, doExport passes writer options with importer info attributes enabled to
		// save.
		return getMemento().getBoolean(Constants.MEMENTOID_STORE_IMPORTERINFO_CHECKBOX);
	}

	/**
	 * Applies the same calculated rule as collectTaggedLeafs and returns an empty string when the
	 * node has no tag.
	 */
	protected String fetchSplitTag(DCtxt from) {
		String splittag = "";
		
		String[] tags = from.any.getCustomAttributeValues(Constants.SPLITTAG_ATTR_ID);
		if (((from.any.getImporterInfo() == 8) || (from.any.getImporterInfo() == 12) || hasParentCALCFlag(from)) && !isSplitTagSetExplicitly(from)) {
			splittag = Constants.LABEL_ATTR_CALCULATED;
			// Cleared so that a tag value which is present but not explicitly set cannot replace
			// the calculated label.
			tags = null;
		}
		if (tags != null && tags.length > 0) {
			splittag = tags[0];
		}
		return splittag;
	}
}
