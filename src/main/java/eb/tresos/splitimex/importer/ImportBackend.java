/*
 * Imports configuration files from a folder into the current configuration project and merges
 * their split tags into the project's node tree. doValidate checks that the folder in the memento
 * resolves to an existing directory. doRun picks the folder's files that have a supported
 * extension and match, or do not match, the glob patterns, loads each into its own resource, and
 * tags the leaf nodes of matching module configurations with the tag from the file name. It then
 * merges those configurations into one temporary DataModel, imports the result into the project
 * with the chosen strategy, and normalizes the tags in the project tree. Statuses are gathered in
 * a result list, and ok statuses are kept only when DEBUG_TRACE is set.
 */
package eb.tresos.splitimex.importer;

import dreisoft.tresos.datamodel2.asc.attribute.CustomDataAttribute;
import dreisoft.tresos.datamodel2.asc.attribute.IAutosarConstants;
import dreisoft.tresos.datamodel2.asc.utility.ASLoadSaveUtility;
import dreisoft.tresos.datamodel2.asc.utility.ModuleConfiguration;
import dreisoft.tresos.datamodel2.asc.utility.internal.ARPackageInternal;
import dreisoft.tresos.datamodel2.data.DataModel;
import dreisoft.tresos.datamodel2.data.attribute.IAttribute;
import dreisoft.tresos.datamodel2.data.node.IAttributeConstants;
import dreisoft.tresos.datamodel2.data.node.INode;
import dreisoft.tresos.datamodel2.data.node.types.ContainerDataNode;
import dreisoft.tresos.datamodel2.resource.AbstractResource;
import dreisoft.tresos.datamodel2.resource.ContentType;
import dreisoft.tresos.datamodel2.resource.ResourceManager;
import dreisoft.tresos.datamodel2.resource.URI;
import dreisoft.tresos.datamodel2.utility.AscReaderOptions;
import dreisoft.tresos.datamodel2.utility.MergeOptions;
import dreisoft.tresos.datamodel2.utility.SyncAndBindOptions;
import dreisoft.tresos.guidedconfig.api.backend.AbstractBackend;
import dreisoft.tresos.guidedconfig.api.backend.ValidationResult;
import dreisoft.tresos.launcher2.importexport.ProjectPathMapping;
import dreisoft.tresos.launcher2.plugin.PlugInLauncher2;
import dreisoft.tresos.launcher2.project.ConfigurationProject;
import dreisoft.tresos.launcher2.project.ProjectManager;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.api.util.Pair;
import dreisoft.tresos.lib2.errorlog.ErrorLog;
import dreisoft.tresos.lib2.util.InvalidOperationException;
import dreisoft.tresos.lib2.util.OperationStatus;

import eb.tresos.splitimex.generated.operationstatus.SplitableImpExpOperationStatus;
import eb.tresos.splitimex.utils.Constants;
import eb.tresos.splitimex.utils.ESupportedFileExtensions;
import eb.tresos.splitimex.utils.SplitableUtil;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.preference.IPreferenceStore;

public class ImportBackend extends AbstractBackend {
	

	/**
	 * Read once per instance; when true, checkForDebugTrace and addChildren also keep ok statuses,
	 * so a debug run reports every step and not only failures.
	 */
	private final boolean DEBUG_TRACE = Platform.inDebugMode();
	/**
	 * Fallback content type that getURI passes to autoDetectContentType.
	 */
	private static final ContentType CONTENT_TYPE_ASC = new ContentType("asc");

	/**
	 * An empty list means the folder is usable. Each of the checks (no text, a path that does not
	 * resolve or does not exist, a path that is not a directory) returns right after adding its
	 * entry. A failed path resolution is first added by checkStatus and may be followed by a
	 * second entry from the existence check.
	 */
	@Override
	public List<ValidationResult> doValidate() {
		ArrayList<ValidationResult> result = new ArrayList<ValidationResult>();

		String inputFolder = getMemento().getString(Constants.MEMENTOID_BROWSER_TEXT_IMPORT);
		if (inputFolder == null || inputFolder.isEmpty()) {
			result.add(new ValidationResult(Constants.MEMENTOID_BROWSER_TEXT_IMPORT, SplitableImpExpOperationStatus.NO_INPUT_FOLDER()));
			return result;
		}

		APIOperationStatus status = getStatus();
		File folder = getConfigurationProject().getPathInProject(inputFolder, status);
		checkStatus(result, status);
		if (folder == null || (!folder.exists())) {
			result.add(new ValidationResult(Constants.MEMENTOID_BROWSER_TEXT_IMPORT, SplitableImpExpOperationStatus.INPUT_PATH_NOT_VALID()));
			return result;
		} 

		if (!folder.isDirectory()) {
			result.add(new ValidationResult(Constants.MEMENTOID_BROWSER_TEXT_IMPORT, SplitableImpExpOperationStatus.INPUT_PATH_NO_FOLDER()));
			return result;
		}
		
		return result;
	}

	/**
	 * Starting status for each step; callers pass it into platform calls and then test isOk to
	 * decide whether to go on.
	 */
	public APIOperationStatus getStatus() {
		return SplitableImpExpOperationStatus.getOkStatus();
	}

	/**
	 * Only a failing status is recorded, keyed to the import folder widget so it is shown next to
	 * that field.
	 */
	public void checkStatus(ArrayList<ValidationResult> result, APIOperationStatus status) {
		if (!status.isOk())
			result.add(new ValidationResult(Constants.MEMENTOID_BROWSER_TEXT_IMPORT, status));
	}

	/**
	 * Resolves the folder again rather than relying on doValidate having run. When no file
	 * qualifies it reports NO_INPUTFILES with the base path and the mode text, and imports
	 * nothing.
	 */
	@Override
	public List<APIOperationStatus> doRun() {
		ArrayList<APIOperationStatus> result = new ArrayList<APIOperationStatus>();

		String basePath = getMemento().getString(Constants.MEMENTOID_BROWSER_TEXT_IMPORT);
		APIOperationStatus status = getStatus();
		File inputFolder = getConfigurationProject().getPathInProject(basePath, status);
		if (!status.isOk()) {
			result.add(status);
			return result;
		} 
		
		String excludeOrIncludePattern = getMemento().getString(Constants.MEMENTOID_INCLUDE_OR_EXCLUDE_COMBOBOX);
		// Any combo value other than EXCLUDE_FILE_PATTERN, including null, selects include mode.
		boolean doExclude = Constants.EXCLUDE_FILE_PATTERN.equals(excludeOrIncludePattern);
		String excludeOrIncludePatternText = getMemento().getString(Constants.WIDGETID_EXCLUDE_OR_INCLUDE_TEXT);
		List<File> inputFiles = getInputFiles(inputFolder, excludeOrIncludePatternText, doExclude);
		if (inputFiles.isEmpty()) {
			result.add(SplitableImpExpOperationStatus.NO_INPUTFILES(basePath, excludeOrIncludePattern));
			return result;
		}

		importUsingInternalAPI(result, inputFiles);

		return result;
	}

	/**
	 * Works in two phases: all files are first merged into a temporary model, then that model is
	 * imported into the project in one step and its split tags are normalized. A null merged model
	 * means the model could not be created, and that error is already in result.
	 */
	private void importUsingInternalAPI(ArrayList<APIOperationStatus> result, List<File> inputFiles) {
		ConfigurationProject project = getConfigurationProject();
		DataModel projectModel = project.getDataModel();
		DataModel mergedInput = mergeInputFiles(inputFiles, result);
		if (mergedInput == null)
			return;

		APIOperationStatus status = getStatus();
		List<ContainerDataNode> configsToImport = getImportableModuleConfigsFromInput(mergedInput, projectModel, status);
		// Null means reading the project's configurations failed; that error is in status and is
		// reported by the next line.
		if (configsToImport == null || configsToImport.isEmpty()) {
			checkForDebugTrace(result, status, DEBUG_TRACE);
			return;
		}

		// Unlike the per-file merge, this import uses the project's configuration id, the user's
		// strategy and no sync-and-bind options.
		ASLoadSaveUtility.importNodes(configsToImport, projectModel, getMergeOptions(), null, status);
		checkForDebugTrace(result, status, DEBUG_TRACE);
		// A new status collects the normalization messages.
		status = SplitableImpExpOperationStatus.NORMALIZING_SPLITTAGS();
		normalizeSplitTags(projectModel, configsToImport, status);
		checkForDebugTrace(result, status, DEBUG_TRACE);
	}

	/**
	 * Adds the status to the result if it is not ok or if debug mode is on.
	 */
	protected void checkForDebugTrace(ArrayList<APIOperationStatus> result, APIOperationStatus status,
			final boolean isDebugMode) {
		if (!status.isOk() || isDebugMode)
			result.add(status);
	}

	/**
	 * Options for the final import into the project: replace mode is on only when the strategy
	 * combo equals IMPORT_STRATEGY_REPLACE, otherwise the input is merged into existing
	 * configurations.
	 */
	private MergeOptions getMergeOptions() {
		MergeOptions mergeOptions = new MergeOptions(getConfigurationId(), true);
		mergeOptions.setSuppressReadonlyWarnings(isSuppressReadonlyWarnings());
		String strategy = getMemento().getString(Constants.MEMENTOID_IMPORT_STRATEGY_COMBO);
		boolean doReplace = Constants.IMPORT_STRATEGY_REPLACE.equals(strategy);
		mergeOptions.setReplaceConfig(doReplace);
		return mergeOptions;
	}

	/**
	 * Files are handled in list order. A file that fails at any step is skipped by continue, while
	 * the finally block still removes its resource and the later files are processed. The model is
	 * returned even when every file failed, so the caller then finds nothing to import.
	 */
	private DataModel mergeInputFiles(List<File> inputFiles, ArrayList<APIOperationStatus> result) {
		DataModel mergedInputModel = null;
		
		try {
			// virtual destination model for all the inputfile to merge into
			mergedInputModel =  new DataModel();
		} catch(InvalidOperationException ex) {
			APIOperationStatus status = getStatus();
			status.moveSubStati(ex.getStatus());
			result.add(status);
			return null;
		}
		
		ConfigurationProject project = getConfigurationProject();
		DataModel projectModel = project.getDataModel();

		// No configuration id and replace off, so each file adds to what earlier files merged
		// instead of replacing it.
		MergeOptions mergeOptions = new MergeOptions((String)null, true);
		mergeOptions.setSuppressReadonlyWarnings(isSuppressReadonlyWarnings());
		mergeOptions.setReplaceConfig(false);

		Map<String, String> parserOptions = getParserOptions();
		SyncAndBindOptions syncAndBindOptions = getSyncAndBindOptionsForMergingInputFiles();
		for (File file : inputFiles) {
			// Added before processing so the file's messages appear in the result whether or not
			// it succeeds.
			APIOperationStatus status = SplitableImpExpOperationStatus.IMPORT_FILE(file.getAbsolutePath());
			result.add(status);

			/**
			 * Each file is processed with a fresh resource, which is removed again afterwards.
			 */
			URI uri = null;
			try {
				uri = getURI(file, status);
				if (!status.isOk())
					continue;
			
				AbstractResource resource = ASLoadSaveUtility.load(uri, projectModel, parserOptions, null, status);
				if (!status.isOk())
					continue;
			
				doAutoPathMapping(resource, project, status);
				if (!status.isOk())
					continue;
			
				// Only configurations that have a counterpart in the project, by package, name and
				// definition, are taken from this file.
				List<ContainerDataNode> configsToImport = getImportableModuleConfigsFromInput(resource, projectModel, status);
				if (!status.isOk())
					continue;
				
				if (configsToImport.size() == 0) {
					status.addStatus(SplitableImpExpOperationStatus.NOTHING_TO_IMPORT());
					continue;
				} 
				
				// For example "Can.core.xdm" gives the tag "core", while "Can.xdm" gives null and
				// its leaves stay untagged.
				String splitTag = fetchSplitTag(file.getName());
				if (splitTag != null) {
					for (ContainerDataNode node : configsToImport) {
						applySplitTagToLeafs(node, splitTag, status);
					}
				}
			
				// Uses the sync-and-bind options built for merging, so existing configuration is
				// preserved while the files accumulate.
				ASLoadSaveUtility.importNodes(configsToImport, mergedInputModel, mergeOptions, syncAndBindOptions, status);
			} finally {
				// uri is null when getURI failed, and removeResource then does nothing.
				removeResource(result, uri);
			}
		}
			
		return mergedInputModel;
	}

	/**
	 * Removes the resource of the given URI; a failure is added to the result.
	 */
	protected void removeResource(ArrayList<APIOperationStatus> result, URI uri) {
		// Removal problems go into their own status, so they are reported apart from the file's
		// import status.
		if (uri != null) {
			APIOperationStatus s = getStatus();
			ResourceManager.INSTANCE.removeResource(uri, s);
			if (!s.isOk())
				result.add(s);
		}
	}

	/**
	 * Works on the project model, not on the merged input: each imported configuration is looked
	 * up again in the project, and the Assert fails if the import left no match.
	 */
	private void normalizeSplitTags(DataModel projectModel, List<ContainerDataNode> importedConfigs, APIOperationStatus status) {
		for (ContainerDataNode moduleCfg : importedConfigs) {
			ContainerDataNode matchingConfig = getMatchingConfig(projectModel, moduleCfg, status);
			Assert.isNotNull(matchingConfig);
			normalizeSplitTags(matchingConfig, status);
		}
	}

	/**
	 * If more than half of the children of this node share the same tag, "pull"
	 * it up from those children into this node
	 */
	private void normalizeSplitTags(INode beneath, APIOperationStatus status) {
		// Order matters: the node's own tag is pushed to its children first, each child subtree is
		// then normalized bottom-up, and only then is a majority tag pulled up.
		List<INode> children = beneath.getChilds();
		// push the tag of this node down to its children first
		pushDownTag(beneath, children, status);
		
		for (INode child : children) {
			normalizeSplitTags(child, status);
		}
		
		// Example: an untagged parent with children tagged A, A and B gets A (2 of 3 is more than
		// half), the two A children lose their tag, and the B child keeps B.
		Pair<String, List<INode>> mostCommonlyUsed = findMostCommonlyUsedTag(children);
		if (mostCommonlyUsed != null) {
			String mostlyUsedTag = mostCommonlyUsed.getFirst();
			setSplitTag(beneath, mostlyUsedTag, status);

			for (INode node : mostCommonlyUsed.getLast()) {
				removeSplitTag(node, mostlyUsedTag, status);
			}
		}
	}

	/**
	 * Leaves keep their tag because of the early return. For an inner node the tag is set on every
	 * child and removed from the parent, so only a later majority pull-up can give an inner node a
	 * tag again.
	 */
	private void pushDownTag(INode parent, List<INode> children, APIOperationStatus status) {
		if (children.isEmpty())
			return;
		
		String splitTag = retrieveSplitTag(parent);
		if (splitTag != null) {
			for (INode child : children) {
				setSplitTag(child, splitTag, status);
			}
			removeSplitTag(parent, splitTag, status);
		}
	}

	/**
	 * Groups the tagged children by tag value. Untagged children count toward the total but toward
	 * no tag. On a tie the first tag to reach the count wins, because only a strictly larger count
	 * replaces it.
	 */
	private Pair<String, List<INode>> findMostCommonlyUsedTag(List<INode> children) {
		
		int maxUsageCount = 0;
		String mostlyUsedTag = null;
		
		Map<String,List<INode>> nodesByTag = new HashMap<>();
		for (INode node : children) {
			
			String splitTag = retrieveSplitTag(node);
			if (splitTag == null)
				continue;
			
			List<INode> nodesWithThisTag = nodesByTag.get(splitTag);
			if (nodesWithThisTag == null) {
				nodesWithThisTag = new ArrayList<>();
				nodesByTag.put(splitTag, nodesWithThisTag);
			}
			nodesWithThisTag.add(node);
			
			if (nodesWithThisTag.size() > maxUsageCount){
				maxUsageCount = nodesWithThisTag.size();
				mostlyUsedTag = splitTag;
			}
		}
		
		if (mostlyUsedTag == null)
			return null;

		// there has to be more than 50%
		if (maxUsageCount * 100 <= children.size() * 50)
			return null;
		
		return new Pair<>(mostlyUsedTag, nodesByTag.get(mostlyUsedTag));
	}

	/**
	 * First value of the split-tag custom attribute, or null if the node has none.
	 */
	private String retrieveSplitTag(INode from) {
		String[] values = CustomDataAttribute.getValuesForCustomAttribute(from, Constants.SPLITTAG_ATTR_ID, false);
		return values.length > 0 ? values[0] : null;
	}

	/**
	 * Only leaf nodes receive the tag. Each leaf's own status is attached to the file status only
	 * when it failed or in debug mode, which keeps normal output short.
	 */
	private void applySplitTagToLeafs(INode node, final String splitTag, APIOperationStatus status) {
		List<INode> children = node.getChilds();
		if (children.isEmpty()) {
			APIOperationStatus s = getStatus();
			setSplitTag(node, splitTag, s);
			addChildren(status, s, DEBUG_TRACE);
		} else {
			for (INode child : children) {
				applySplitTagToLeafs(child, splitTag, status);
			}
		}
	}

	/**
	 * Attaches s under status only when s failed or debug mode is on.
	 */
	protected void addChildren(APIOperationStatus status, APIOperationStatus s, final boolean isDebugMode) {
		if (!s.isOk() || isDebugMode)
			status.addChildren(s);
	}

	/**
	 * Maps the paths in the loaded resource to the project using the "auto" mapping mode.
	 */
	private void doAutoPathMapping(AbstractResource resource, ConfigurationProject cfgProject, OperationStatus status) {
		ProjectPathMapping mapping = new ProjectPathMapping(Collections.singletonList(resource),
				cfgProject, "auto");
		mapping.performPathMapping(resource, status);
	}

	/**
	 * Iterates the project's configurations, not the input's, so input configurations without a
	 * project counterpart are dropped. Returns null only when reading the project configurations
	 * failed.
	 */
	protected List<ContainerDataNode> getImportableModuleConfigsFromInput(DataModel input, DataModel projectModel, OperationStatus status) {
		List<ContainerDataNode> projectConfigs = ModuleConfiguration.getAll(projectModel, status);
		if (!status.isOk())
			return null;

		List<ContainerDataNode> nodesToImport = new ArrayList<ContainerDataNode>();
		for (ContainerDataNode prjConfig : projectConfigs) {
			ContainerDataNode matchingConfig = getMatchingConfig(input, prjConfig, status);
			if (matchingConfig != null) {
				nodesToImport.add(matchingConfig);
			}
		}
		return nodesToImport;
	}

	/**
	 * A match needs the same qualified package name, the same name of the configuration node's
	 * parent and an equal definition reference. Any status error makes it return null.
	 */
	protected ContainerDataNode getMatchingConfig(DataModel from, ContainerDataNode forNode, OperationStatus status) {
		String configName = getConfigName(forNode);
		String packageName = getPackageName(forNode, status);
		if (!status.isOk())
			return null;

		ContainerDataNode node = ModuleConfiguration.get(from, packageName, configName, status);
		if (!status.isOk())
			return null;

		if (node != null && hasEqualDefAttribute(forNode, node, status)) {
			return node;
		}
		return null;
	}

	/**
	 * Builds a new custom-data attribute that holds only the split tag and records which node
	 * received it.
	 */
	private void setSplitTag(INode node, String splitTag, OperationStatus status) {
		CustomDataAttribute attr = new CustomDataAttribute();
		attr.addValueToCustomAttribute(Constants.SPLITTAG_ATTR_ID, splitTag);
		node.setAttribute(attr, 1024, status);
		status.addStatus(SplitableImpExpOperationStatus.SET_SPLITTAG_TO(splitTag, node));
	}

	/**
	 * Removes only the split-tag entry, keeping the node's other custom entries. The attribute is
	 * dropped completely once it is empty. A node with no custom-data attribute is left unchanged
	 * and no message is added; tag is used only in the message.
	 */
	private void removeSplitTag(INode from, String tag, APIOperationStatus status) {
		CustomDataAttribute attr = (CustomDataAttribute) from.getAttribute(IAutosarConstants.ATTR_CUSTOM_DATA);
		if (attr == null)
			return;

		attr.removeCustomAttributeEntry(Constants.SPLITTAG_ATTR_ID);
		if (attr.getCustomAttributeEntries().isEmpty()) {
			from.removeAttribute(IAutosarConstants.ATTR_CUSTOM_DATA, status);
		} else {
			from.setAttribute(attr, 1024, status);
		}

		status.addStatus(SplitableImpExpOperationStatus.REMOVED_SPLITTAG(tag, from));
	}

	/**
	 * The parent's name, not the node's own name, serves as the configuration name.
	 */
	private String getConfigName(ContainerDataNode moduleConfigNode) {
		return moduleConfigNode.getParent().getName();
	}

	/**
	 * Returns null and records the error when the qualified name cannot be determined.
	 */
	private static String getPackageName(INode node, OperationStatus status) {
		try {
			return ARPackageInternal.getQualifiedName(node);
		} catch (InvalidOperationException e) {
			status.addStatus(e.getStatus());
			return null;
		}
	}

	/**
	 * Compares the first value of each node's definition attribute. The result is false if either
	 * value is null or reading one throws.
	 */
	private boolean hasEqualDefAttribute(ContainerDataNode node1, ContainerDataNode node2, OperationStatus status) {
		IAttribute attr1 = node1.getAttribute(IAttributeConstants.ATTR_DEF);
		IAttribute attr2 = node2.getAttribute(IAttributeConstants.ATTR_DEF);
		String ref1 = null;
		String ref2 = null;

		try {
			ref1 = attr1.getValues(node1)[0];
			ref2 = attr2.getValues(node2)[0];
		} catch (InvalidOperationException e) {
			status.addStatus(e.getStatus());
			return false;
		}

		return (ref1 != null && ref2 != null && ref1.equals(ref2));
	}

	/**
	 * Used only while merging input files into the temporary model: sets the "_NO_SyncNoAddNodes"
	 * option, preserves configuration and turns forced binding off.
	 */
	private SyncAndBindOptions getSyncAndBindOptionsForMergingInputFiles() {
		Map<String, String> options = new HashMap<String, String>();
		options.put("_NO_SyncNoAddNodes", "true");
		SyncAndBindOptions fromMap = SyncAndBindOptions.getFromOptionsMap(options);
		fromMap.setPreserveConfiguration();
		fromMap.setForceBind(false);
		return fromMap;
	}

	/**
	 * Read from the launcher plugin's preference store and applied to both sets of merge options.
	 */
	private boolean isSuppressReadonlyWarnings() {
		IPreferenceStore preferenceStore = PlugInLauncher2.getDefault().getPreferenceStore();
		return preferenceStore.getBoolean("_SF_SuppressReadOnlyWarnings");
	}

	/**
	 * By default only validation is switched off. When the restore checkbox is set, the map is
	 * replaced by reader options from system properties, so the "Validate" entry is lost unless
	 * those options contain it, and importer info attributes are read.
	 */
	private Map<String, String> getParserOptions() {
		Map<String, String> options = new HashMap<String, String>();
		options.put("Validate", "false");
		if (isRestoreParameterStateInformationChecked()) {
			AscReaderOptions readerOptions = AscReaderOptions.createFromSystemProperties(false);
			options = readerOptions.getOptionsMap();
			options.put("readImporterInfoAttributes", "true");
		}
		return options;
	}

	/**
	 * Returns null on any failure. On success the detected content type, falling back to asc, is
	 * stored on the URI's resource before loading.
	 */
	protected URI getURI(File file, OperationStatus status) {
		URI uri = URI.createFileURI(file, true, status);
		if (uri != null && status.isOk()) {
			ContentType contentType = uri.autoDetectContentType(CONTENT_TYPE_ASC, status);
			if (!status.isOk())
				return null;
			AbstractResource res = uri.getResource(status);
			if (!status.isOk())
				return null;
			res.setContentType(contentType, status);
			if (!status.isOk())
				return null;
			return uri;
		}
		return null;
	}

	/**
	 * Looked up again on each call from the project that SplitableUtil reports as current.
	 */
	public ConfigurationProject getConfigurationProject() {
		return ProjectManager.getConfigurationProject(SplitableUtil.getCurrentPrj());
	}

	/**
	 * Returns the part of the file name between its first and its last dot,
	 * or null if there are fewer than two dots.
	 */
	protected String fetchSplitTag(String filename) {
		int indexOfFirstDot = filename.indexOf('.');
		int indexOfLastDot = filename.lastIndexOf('.');
		if (indexOfFirstDot == -1 || indexOfLastDot == -1)
			return null;
		
		if (indexOfFirstDot == indexOfLastDot)
			return null;
		
		// Everything between the outer dots is kept, so "a.b.c.xdm" gives "b.c".
		return filename.substring(indexOfFirstDot + 1, indexOfLastDot);
	}

	/**
	 * The pattern text is split at commas with any surrounding whitespace, and each glob is
	 * matched against the folder's direct entries. An I/O error for any pattern is logged and
	 * gives an empty list, which doRun reports as no input files. The matched set is then filtered
	 * by extension in the chosen mode.
	 */
	protected List<File> getInputFiles(File inputFolder, String excludeOrIncludePatternText, boolean doExclude) {
		/* try to extract the list of input files form the supplied folder */
		List<File> inputFiles = new ArrayList<File>();
		/* collect the files matching the comma separated patterns */
		Set<File> matchedFiles = new HashSet<File>();
		/* glob style expressions of files to be excluded or included */
		String globPatterns[] = excludeOrIncludePatternText.split("\\s*,\\s*");
		for (final String globPattern : globPatterns) {
			try (DirectoryStream<Path> dirStream = Files.newDirectoryStream(inputFolder.toPath(), globPattern);){
			dirStream.forEach(path -> matchedFiles.add(path.toFile()));
			} catch (IOException ex) {
				ErrorLog.INSTANCE.log(ex);
				return Collections.emptyList();
			}
		}

		if (doExclude) {
			inputFiles = getAcceptedInputFilesToExclude(inputFolder, matchedFiles);
		} else {
			inputFiles = getAcceptedInputFilesToInclude(inputFolder, matchedFiles);
		}
		
		return inputFiles;
	}

	/**
	 * Exclude mode keeps regular files whose extension, taken from the last dot and including it
	 * (".xdm" for "Can.core.xdm"), is supported and that no pattern matched. Files without a dot
	 * are rejected.
	 */
	protected List<File> getAcceptedInputFilesToExclude(File inputFolder, final Set<File> excludedOrIncludedFiles) {
		if (inputFolder == null || (!inputFolder.isDirectory())) {
			return Collections.emptyList();
		}
		File[] listFiles = inputFolder.listFiles(new FileFilter() {
			@Override
			public boolean accept(File file) {
				if (!file.isFile()) {
					return false;
				}

				String name = file.getName();
				int indexOfLastDot = name.lastIndexOf('.');
				if (indexOfLastDot < 0) {
					return false;
				}
				String extension = name.substring(indexOfLastDot);
				boolean matched = excludedOrIncludedFiles.contains(file);
				/* an input file is comprised of allowed extensions and not to be excluded */
				if (ESupportedFileExtensions.stringValues().contains(extension) && !matched) {
					return true;
				} else {
					return false;
				}
			}
		});
		return Arrays.asList(listFiles);
	}
	
	/**
	 * Include mode is the mirror case: a file needs a supported extension and must be matched by
	 * at least one pattern.
	 */
	protected List<File> getAcceptedInputFilesToInclude(File inputFolder, final Set<File> excludedOrIncludedFiles) {
		if (inputFolder == null || (!inputFolder.isDirectory())) {
			return Collections.emptyList();
		}
		File[] listFiles = inputFolder.listFiles(new FileFilter() {
			@Override
			public boolean accept(File file) {
				if (!file.isFile()) {
					return false;
				}

				String name = file.getName();
				int indexOfLastDot = name.lastIndexOf('.');
				if (indexOfLastDot < 0) {
					return false;
				}
				String extension = name.substring(indexOfLastDot);
				boolean matched = excludedOrIncludedFiles.contains(file);
				/* an input file is comprised of allowed extensions and is to be included */
				if (ESupportedFileExtensions.stringValues().contains(extension) && matched) {
					return true;
				} else {
					return false;
				}
			}
		});
		return Arrays.asList(listFiles);
	}
	/**
	 * State of the restore checkbox, read by getParserOptions.
	 */
	protected boolean isRestoreParameterStateInformationChecked() {
		return getMemento().getBoolean(Constants.MEMENTOID_RESTORE_IMPORTERINFO_CHECKBOX);
	}
	
}
