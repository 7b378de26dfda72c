package unnamed;

import java.util.List;

/** The answer of a reply-affinity request: one AdjustmentProto per person, whose text is its shortcut id. */
public final class ReplyAffinityResult {
  public final List<AdjustmentProto> b;

  public ReplyAffinityResult(List<AdjustmentProto> entries) {
    this.b = entries;
  }
}
