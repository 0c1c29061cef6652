/*
 * A String-to-String HashMap type with no members of its own.
 */
package settings;

import java.util.HashMap;

public final class LanguageMap extends HashMap<String, String>{
}
