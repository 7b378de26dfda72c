package unnamed;

/** Allowlist entries: a package name together with its accepted certificate digests. */
public final class TrustedPackages {
  private static final AllowlistEntry llmDownloadEntry;
  private static final AllowlistEntry demoAppEntry;
  private static final AllowlistEntry aicoreEntry;
  private static final AllowlistEntry pixelTestingEntry;

  static {
    // Each entry is built once, during class initialization, from a package name and one or more
    // digests. The same digest may appear in several entries.
    ProtoBuilder llmDownloadBuilder = (ProtoBuilder) AllowlistEntry.DEFAULT_INSTANCE.createBuilder();
    llmDownloadBuilder.setPackageName("com.google.android.apps.aicore.e2e.mh.llm.download");
    llmDownloadBuilder.addCertificateDigest("c7870fac601063935c039de169cdfbbcc6316fb7d62ef116c62cc32f6b4672cf");
    llmDownloadEntry = (AllowlistEntry) llmDownloadBuilder.build();

    ProtoBuilder demoAppBuilder = (ProtoBuilder) AllowlistEntry.DEFAULT_INSTANCE.createBuilder();
    demoAppBuilder.setPackageName("com.google.android.aicore.demo");
    demoAppBuilder.addCertificateDigest("c7870fac601063935c039de169cdfbbcc6316fb7d62ef116c62cc32f6b4672cf");
    demoAppBuilder.addCertificateDigest("b7971ccc10a03932e14a3557a1b4c2a84be0ecb506777f0c72dd46cf5d7093c6");
    demoAppEntry = (AllowlistEntry) demoAppBuilder.build();

    ProtoBuilder aicoreBuilder = (ProtoBuilder) AllowlistEntry.DEFAULT_INSTANCE.createBuilder();
    aicoreBuilder.setPackageName("com.google.android.aicore");
    aicoreBuilder.addCertificateDigest("c7870fac601063935c039de169cdfbbcc6316fb7d62ef116c62cc32f6b4672cf");
    aicoreBuilder.addCertificateDigest("b7971ccc10a03932e14a3557a1b4c2a84be0ecb506777f0c72dd46cf5d7093c6");
    aicoreEntry = (AllowlistEntry) aicoreBuilder.build();

    // This entry has a single digest that none of the other three entries share.
    ProtoBuilder pixelTestingBuilder = (ProtoBuilder) AllowlistEntry.DEFAULT_INSTANCE.createBuilder();
    pixelTestingBuilder.setPackageName("com.google.wireless.android.pixel.testing.aibridger.snippet");
    pixelTestingBuilder.addCertificateDigest("301aa3cb081134501c45f1422abc66c24224fd5ded5fdc8f17e697176fd866aa");
    pixelTestingEntry = (AllowlistEntry) pixelTestingBuilder.build();

    // The resulting lists are not kept.
    ListFactory.of(demoAppEntry, aicoreEntry);
    // This list pairs the remaining two entries, so each entry appears in exactly one list.
    ListFactory.of(llmDownloadEntry, pixelTestingEntry);
  }
}
