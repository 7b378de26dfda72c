package unnamed;

/** The allowlist service the download library's storage is made with (BindingFactory 14). */
public interface CyrillicAllowlistService {
}
