package unnamed;

class ForwardingCallback extends SizeCallback {

  /**
   * Size changes go straight to the owner view's change methods.
   */
  @Override
  public void setWidth(int width) {
    owner.changeWidth(width);
  }

  @Override
  public void setHeight(int height) {owner.changeHeight(height);
  }


  final ResizableView owner;

  public ForwardingCallback(ResizableView owner) {
    super(owner);
    this.owner = owner;
  }
}
