package unnamed;

import java.util.List;

public final class WorkInfoDumper {
    public static final String TAG = Logger2.tagWithPrefix("DiagnosticsWrkr");

    /**
     * Builds a tab-separated table with the header first and one row per work spec. Job Id prints
     * "null" when no record exists for the spec's generational id.
     */
    public static final String dumpWorkInfo(WorkDatabaseReader database, TagReader tracker, WorkInfoLookup debugInfoDao, List workSpecs) {
        StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (WorkSpec spec : (List<WorkSpec>) workSpecs) {
            WorkInfoRecord debugInfo = debugInfoDao.getInfo(TagSupport.toGenerationalId(spec));
            Integer num = debugInfo != null ? Integer.valueOf(debugInfo.systemId) : null;
            String id = spec.id;
            // Unique names and tags are each joined with commas.
            String names = CollectionUtils.joinToString(database.getNames(id), ",", null, null, null, 62);
            String tags = CollectionUtils.joinToString(tracker.getTags(id), ",", null, null, null, 62);
            String className = spec.workerClassName;
            String name = spec.state.name();
            sb.append("\n" + id + "\t " + className + "\t " + num + "\t " + name + "\t " + names + "\t " + tags + "\t");
        }
        return sb.toString();
    }
}
