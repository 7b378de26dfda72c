package unnamed;

import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkNameDao;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.model.WorkTagDao;
import java.util.List;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;

public final class WorkInfoDumper {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("DiagnosticsWrkr");

    /**
     * Builds a tab-separated table with the header first and one row per work spec. Job Id prints
     * "null" when no record exists for the spec's generational id.
     */
    public static final String dumpWorkInfo(WorkNameDao database, WorkTagDao tracker, SystemIdInfoDao debugInfoDao, List workSpecs) {
        StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (WorkSpec spec : (List<WorkSpec>) workSpecs) {
            SystemIdInfo debugInfo = debugInfoDao.getSystemIdInfo(WorkSpecKt.generationalId(spec));
            Integer num = debugInfo != null ? Integer.valueOf(debugInfo.systemId) : null;
            String id = spec.id;
            // Unique names and tags are each joined with commas.
            String names = CollectionsKt.joinToString(database.getNamesForWorkSpecId(id), ",", "", "", -1, "...", null);
            String tags = CollectionsKt.joinToString(tracker.getTagsForWorkSpecId(id), ",", "", "", -1, "...", null);
            String className = spec.workerClassName;
            String name = spec.state.name();
            sb.append("\n" + id + "\t " + className + "\t " + num + "\t " + name + "\t " + names + "\t " + tags + "\t");
        }
        return sb.toString();
    }
}
