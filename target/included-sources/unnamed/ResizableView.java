package unnamed;

/** A view whose size its owner changes, one dimension at a time. */
public interface ResizableView {
    void changeWidth(int width);

    void changeHeight(int height);
}
