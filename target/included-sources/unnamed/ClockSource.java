package unnamed;

/** The download library's clock (ComponentProvider 10 and 12). */
public interface ClockSource {
}
