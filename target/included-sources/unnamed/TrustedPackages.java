package unnamed;

import com.google.common.collect.ImmutableList;

/** Allowlist entries: a package name together with its accepted certificate digests. */
public final class TrustedPackages {
  private static final ProtoTitledItemsMessage llmDownloadEntry;
  private static final ProtoTitledItemsMessage demoAppEntry;
  private static final ProtoTitledItemsMessage aicoreEntry;
  private static final ProtoTitledItemsMessage pixelTestingEntry;

  static {
    // Each entry is built once, during class initialization, from a package name and one or more
    // digests. The same digest may appear in several entries.
    ProtoBuilder llmDownloadBuilder = (ProtoBuilder) ProtoTitledItemsMessage.DEFAULT_INSTANCE.newBuilderForType();
    llmDownloadBuilder.setPackageName("com.google.android.apps.aicore.e2e.mh.llm.download");
    llmDownloadBuilder.addCertificateDigest("c7870fac601063935c039de169cdfbbcc6316fb7d62ef116c62cc32f6b4672cf");
    llmDownloadEntry = (ProtoTitledItemsMessage) llmDownloadBuilder.build();

    ProtoBuilder demoAppBuilder = (ProtoBuilder) ProtoTitledItemsMessage.DEFAULT_INSTANCE.newBuilderForType();
    demoAppBuilder.setPackageName("com.google.android.aicore.demo");
    demoAppBuilder.addCertificateDigest("c7870fac601063935c039de169cdfbbcc6316fb7d62ef116c62cc32f6b4672cf");
    demoAppBuilder.addCertificateDigest("b7971ccc10a03932e14a3557a1b4c2a84be0ecb506777f0c72dd46cf5d7093c6");
    demoAppEntry = (ProtoTitledItemsMessage) demoAppBuilder.build();

    ProtoBuilder aicoreBuilder = (ProtoBuilder) ProtoTitledItemsMessage.DEFAULT_INSTANCE.newBuilderForType();
    aicoreBuilder.setPackageName("com.google.android.aicore");
    aicoreBuilder.addCertificateDigest("c7870fac601063935c039de169cdfbbcc6316fb7d62ef116c62cc32f6b4672cf");
    aicoreBuilder.addCertificateDigest("b7971ccc10a03932e14a3557a1b4c2a84be0ecb506777f0c72dd46cf5d7093c6");
    aicoreEntry = (ProtoTitledItemsMessage) aicoreBuilder.build();

    // This entry has a single digest that none of the other three entries share.
    ProtoBuilder pixelTestingBuilder = (ProtoBuilder) ProtoTitledItemsMessage.DEFAULT_INSTANCE.newBuilderForType();
    pixelTestingBuilder.setPackageName("com.google.wireless.android.pixel.testing.aibridger.snippet");
    pixelTestingBuilder.addCertificateDigest("301aa3cb081134501c45f1422abc66c24224fd5ded5fdc8f17e697176fd866aa");
    pixelTestingEntry = (ProtoTitledItemsMessage) pixelTestingBuilder.build();

    // The resulting lists are not kept.
    ImmutableList.of(demoAppEntry, aicoreEntry);
    // This list pairs the remaining two entries, so each entry appears in exactly one list.
    ImmutableList.of(llmDownloadEntry, pixelTestingEntry);
  }
}
