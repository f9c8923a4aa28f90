/*
 * Names the two sides code can run on, with a test for each.
 */
package buddy.platform_api.util;

public enum Distribution {
  CLIENT,
  SERVER;

  public boolean isClient() {
	return this == CLIENT;
  }

  public boolean isServer() {
	return this == SERVER;
  }
}
