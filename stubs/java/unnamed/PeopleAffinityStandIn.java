package unnamed;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Process;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the people-affinity source ContactDetector asks (DataFileMapper.getReplyAffinity),
 * an outside service that cannot be had here. It answers from what the device holds: the people of
 * the request's target are the conversations (long-lived shortcuts) the platform lists, ranked by
 * how recently they changed (the app updates a conversation's shortcut as the user talks in it),
 * most recent first, capped at the request's limit. An entry holds the shortcut id when the request
 * asks for that field (the only one the program asks for); the target's affinity levels are not
 * told apart. The answer is read from the wire form the source would send.
 */
public final class PeopleAffinityStandIn extends DataFileMapper {
    private final Context context;

    public PeopleAffinityStandIn(Context context) {
        this.context = context;
    }

    @Override
    public ReplyAffinityResult getReplyAffinity(ReplyProto request) {
        List<ShortcutInfo> people = new ArrayList<>();
        if (request.e.contains(TargetType.SHORTCUT_ID.getNumber())) {
            LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery().setQueryFlags(
                    LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED
                            | LauncherApps.ShortcutQuery.FLAG_MATCH_CACHED);
            List<ShortcutInfo> shortcuts =
                    context.getSystemService(LauncherApps.class).getShortcuts(query, Process.myUserHandle());
            for (ShortcutInfo shortcut : shortcuts == null ? List.<ShortcutInfo>of() : shortcuts) {
                if (shortcut.isLongLived()) {
                    people.add(shortcut);
                }
            }
            people.sort(Comparator.comparingLong(ShortcutInfo::getLastChangedTimestamp).reversed());
        }
        int limit = (request.c & 2) != 0 ? request.f : people.size();
        try {
            // ReplyListProto: field 2, one AdjustmentProto a person; its field 1 a ReplyTextProto,
            // whose field 3 is the text.
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(answer);
            for (ShortcutInfo person : people.subList(0, Math.min(limit, people.size()))) {
                ByteString text = message(3, ByteString.copyFromUtf8(person.getId()));
                out.writeBytes(2, message(1, text));
            }
            out.flush();
            ReplyListProto list = (ReplyListProto) ReplyListProto.DEFAULT_INSTANCE.getParserForType()
                    .parseFrom(answer.toByteArray());
            return new ReplyAffinityResult(list.b);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ByteString message(int field, ByteString value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeBytes(field, value);
        out.flush();
        return ByteString.copyFrom(bytes.toByteArray());
    }
}
