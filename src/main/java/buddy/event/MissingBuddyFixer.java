/*
 * Declares a class in the event package that has no fields or methods.
 */
package buddy.event;

public class MissingBuddyFixer {
}
