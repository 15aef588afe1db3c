/*
 * An empty class; main and starter each keep a field of it that they leave null.
 */
package learn.numbers.letters;

public class httputils2service {
}
