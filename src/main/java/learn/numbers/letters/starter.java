/*
 * Holds the process-wide store link and developer id, which main fills by calling _process_globals
 * once per process. The link reads B4AApplication.getPackageName, so a BA must already have set
 * the application context, as main's processBA does just before.
 */
package learn.numbers.letters;

import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;

public class starter {
	public Common __c = null;
public static String shareLink = "";
public static String developerId = "";
public main _main = null;
public func _func = null;
public immersive _immersive = null;
public httputils2service _httputils2service = null;
public global _global = null;

public static String _process_globals() throws Exception{
// the app's own store page, as func.openAppPage opens it
shareLink = "https://play.google.com/store/apps/details?id=" + B4AApplication.getPackageName();
// the developer's id on the store, for func.openDeveloperPage: set it to the account's id
developerId = "DEVELOPER_ID";
return "";
}
}
