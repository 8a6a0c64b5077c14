/*
 * Holds a custom permission name built by joining three string pieces.
 */
package info.gk.quiz.playgameedu;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="info.gk.quiz.bestgkgame" +
                ".permission" +
                ".C2D_MESSAGE";
    }
}
