package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Gives the current classification for a constraint type and notifies subscribers of later ones.
 */
public interface ClassificationSource {
    cmk getClassification(ConstraintType constraintType);

    void subscribe(ConstraintType constraintType, Function2 callback);
}
