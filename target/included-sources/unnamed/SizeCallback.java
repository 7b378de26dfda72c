package unnamed;

/** Receives the new width and height of the view it was made for. */
public abstract class SizeCallback {
    protected final ResizableView view;

    protected SizeCallback(ResizableView view) {
        this.view = view;
    }

    public abstract void setWidth(int width);

    public abstract void setHeight(int height);
}
