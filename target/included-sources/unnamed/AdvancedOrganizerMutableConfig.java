package unnamed;

import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableList;

/**
 * A plain holder with public fields and no checks. An unassigned field keeps its Java default of
 * zero, false or null. The flag masks are the only record of which fields have been assigned.
 */
public final class AdvancedOrganizerMutableConfig {
    public long longSetting1;
    public int intSetting1;
    public boolean booleanSetting1;
    public int intSetting2;
    public boolean booleanSetting2;
    public boolean booleanSetting3;
    public long longSetting2;
    public long longSetting3;
    public long longSetting4;
    public Set stringSet1;
    public boolean booleanSetting4;
    public Set stringSet2;
    public Map valueMap1;
    public Map valueMap2;
    public Map valueMap3;
    public boolean booleanSetting5;
    public int intSetting3;
    public int intSetting4;
    public int intSetting5;
    public int intSetting6;
    public int intSetting7;
    public ImmutableList stringList1;
    public ImmutableList stringList2;
    public boolean booleanSetting6;
    public boolean booleanSetting7;
    public boolean booleanSetting8;
    public boolean booleanSetting9;
    // Bit masks recording which settings have been assigned.
    public int setFlags;
    /**
     * Being a short, this holds 16 flag bits on top of the 32 in setFlags.
     */
    public short setFlagsHigh;
    public boolean booleanSetting10;
    public long longSetting5;
    public int intSetting8;
    public int intSetting9;
    public int intSetting10;
    public ImmutableList stringList3;
    public ImmutableList stringList4;
    public boolean booleanSetting11;
    public ImmutableList stringList5;
    public ImmutableList stringList6;
    public boolean booleanSetting12;
    public int intSetting11;
    public long longSetting6;
    public long longSetting7;
    public Set stringSet3;
    public Map valueMap4;
    public boolean booleanSetting13;
    public Set stringSet4;
    public boolean booleanSetting14;
    public ImmutableList stringList7;
    public ImmutableList stringList8;
    public boolean booleanSetting15;
    public boolean booleanSetting16;
    public boolean booleanSetting17;
    public boolean booleanSetting18;
    public int intSetting12;
    public boolean booleanSetting19;
    public Set stringSet5;
    public Set stringSet6;
    public boolean booleanSetting20;
    public boolean booleanSetting21;
    public long longSetting8;
    public boolean booleanSetting22;
    public CategoryState categoryState1;
    public boolean booleanSetting23;
    public CategoryState categoryState2;
    public ImmutableList stringList9;
    public ImmutableList stringList10;
    public boolean booleanSetting24;
    public ImmutableList stringList11;
    public ImmutableList stringList12;
    public int intSetting13;
    public long longSetting9;
    public int intSetting14;
    public boolean booleanSetting25;
    public int intSetting15;
    public long longSetting10;
    public long longSetting11;
    public boolean booleanSetting26;
    public float floatSetting;
    public boolean booleanSetting27;
}
