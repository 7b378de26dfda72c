package unnamed;

import android.content.pm.Signature;


import java.security.MessageDigest;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * Function with two behaviours chosen by kind. Kind 0 turns a Namespace into a
 * NamespaceCoordinator, with label as the CentralizedFlagManager and resource as the Executor. Any
 * other kind logs a Signature and returns its digest in the lower-case form of
 * ByteEncoding.DEFAULT, with resource as the MessageDigest.
 */
public final class MultiFunction implements Function {
    private final int kind;
    public final Object label;
    public final Object resource;

    public MultiFunction(Object label, Object resource, int kind) {
        this.kind = kind;
        this.label = label;
        this.resource = resource;
    }

    /**
     * Both kinds compose the same way, so the branch changes nothing.
     */
    public final Function andThen(Function function) {
        return kind != 0 ? Function.super.andThen(function) : Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object input) {
        if (kind != 0) {
            Signature signature = (Signature) input;
            ((LogBuilder) ((LogBuilder) CallerResolver.logger.b()).withInjectedLogSite(
                    "com/google/android/apps/aicore/service/impl/CallerInfoUtil",
                    "packageToSigners", 145, "CallerInfoUtil.java")).log(
                    "signature for %s: %s", this.label, signature);
            ByteEncoding base = ByteEncoding.DEFAULT;
            ByteEncoding encoder = base.lowerCaseCache;
            // The lower-case encoder is built on first use and stored on DEFAULT, so later calls
            // reuse it.
            if (encoder == null) {
                // Builds the lower-case variant of the encoding once and caches it.
                Alphabet alphabet = base.alphabet;
                Alphabet mapped = alphabet;
                char[] chars = alphabet.chars;
                int i = 0;
                // Only the first upper-case character matters. If the alphabet has none, mapped
                // stays the same object and the base encoder is reused below.
                while (i < chars.length) {
                    if (!SetFactory.isUpperCase(chars[i])) {
                        i++;
                    } else {
                        boolean hasLower = false;
                        int j = 0;
                        while (j < chars.length) {
                            char c = chars[j];
                            if (c >= 'a' && c <= 'z') {
                                hasLower = true;
                                break;
                            }
                            j++;
                        }
                        // An alphabet that already holds both cases cannot be lowered without
                        // collisions, so this fails instead.
                        SetFactory.checkState(!hasLower,
                                "Cannot call lowerCase() on a mixed-case alphabet");
                        char[] lowerMap = new char[chars.length];
                        for (int k = 0; k < lowerMap.length; k++) {
                            char c = chars[k];
                            if (SetFactory.isUpperCase(c)) {
                                // XOR with ' ' (32) flips bit 5 of an ASCII letter, so 'A' (65)
                                // becomes 'a' (97).
                                c = (char) (c ^ ' ');
                            }
                            lowerMap[k] = c;
                        }
                        mapped = new Alphabet(alphabet.name.concat(".lowerCase()"), lowerMap);
                        // A case-insensitive alphabet must keep decoding both cases after
                        // lowering, so the decoder is rebuilt.
                        if (alphabet.ignoreCase && !mapped.ignoreCase) {
                            byte[] upperDecoder = mapped.decodabet;
                            byte[] lowerDecoder =
                                    Arrays.copyOf(upperDecoder, upperDecoder.length);
                            // Codes 65 to 90 are 'A' to 'Z'. code | 32 is the lower-case partner,
                            // for example 66 'B' becomes 98 'b'. A value of -1 marks a character
                            // that does not decode.
                            for (int code = 65; code <= 90; code++) {
                                int lc = code | 32;
                                byte upper = upperDecoder[code];
                                byte lower = upperDecoder[lc];
                                // If only one case of a letter decodes, its value is copied to the
                                // other case. If both decode, that is a conflict and this throws.
                                if (upper == -1) {
                                    lowerDecoder[code] = lower;
                                } else {
                                    char upperChar = (char) code;
                                    char lowerChar = (char) lc;
                                    if (lower != -1) {
                                        throw new IllegalStateException(
                                                SetFactory.lenientFormat(
                                                        "Can't ignoreCase() since '%s' and '%s' encode different values",
                                                        Character.valueOf(upperChar),
                                                        Character.valueOf(lowerChar)));
                                    }
                                    lowerDecoder[lc] = upper;
                                }
                            }
                            mapped = new Alphabet(mapped.name.concat(".ignoreCase()"),
                                    mapped.chars, lowerDecoder, true);
                        }
                        break;
                    }
                }
                encoder = mapped == alphabet
                        ? base
                        : base.newInstance(mapped, base.paddingChar);
                base.lowerCaseCache = encoder;
            }
            // digest() hashes the whole signature and resets the MessageDigest, so each call
            // starts from an empty state.
            MessageDigest md = (MessageDigest) this.resource;
            byte[] signatureBytes = signature.toByteArray();
            return encoder.encode(md.digest(signatureBytes));
        }
        Namespace namespace = (Namespace) input;
        Executor executor = (Executor) this.resource;
        return new NamespaceCoordinator(namespace,
                ((CentralizedFlagManager) this.label).flagReader,
                executor);
    }

    public final Function compose(Function function) {
        return kind != 0 ? Function.super.compose(function) : Function.super.compose(function);
    }
}
