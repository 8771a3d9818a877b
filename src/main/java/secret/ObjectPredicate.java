/*
 * Contract pairing a yes-or-no test on any object with an integer score for the same object.
 */
package secret;

public interface ObjectPredicate {
    boolean test(Object obj);

    int score(Object obj);
}
