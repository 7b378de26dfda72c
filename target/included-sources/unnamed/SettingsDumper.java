package unnamed;

import java.io.PrintWriter;

/** Writes the summaries configuration in force into the service's dump. */
public final class SettingsDumper {
    private final FlagSource flags;

    public SettingsDumper(FlagSource flags) {
        this.flags = flags;
    }

    public void dump(PrintWriter writer) {
        writer.println("Summaries config: " + flags.getValue());
    }
}
