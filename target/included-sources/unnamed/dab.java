package unnamed;

/** A dependency the download library's default binding asks for (BindingFactory default). */
public interface dab {
}
