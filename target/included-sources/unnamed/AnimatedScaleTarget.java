package unnamed;

/** A view whose scale an animation sets. */
public interface AnimatedScaleTarget {
    void setScaleValue(float scale);
}
