package unnamed;

public final class DataSupplier implements Provider {
	final AppComponent owner;

	public DataSupplier(AppComponent owner) {
		this.owner = owner;
	}

	/**
	 * Builds a new MatchGroups from owner.root on every call.
	 */
	@Override
	public final MatchGroups get() {
		return new MatchGroups(owner.root);
	}
}
