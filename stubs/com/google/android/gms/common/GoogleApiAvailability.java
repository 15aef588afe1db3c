// Stand-in for Google Play services' availability check, which is not served here: services count as
// available only where the package com.google.android.gms is installed.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class GoogleApiAvailability {
	private static final GoogleApiAvailability instance = new GoogleApiAvailability();

	public static GoogleApiAvailability getInstance() {
		return instance;
	}

	/** 0 (success) where Play services are installed, else 1 (service missing). */
	public int isGooglePlayServicesAvailable(Context context) {
		try {
			context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
			return 0;
		} catch (PackageManager.NameNotFoundException e) {
			// Only 0 or 1 here, while the real check also returns other codes, for an outdated or
			// disabled service.
			return 1;
		}
	}

	/** The real services would offer to install themselves; this stand-in can't, so it does nothing. */
	public void makeGooglePlayServicesAvailable(Activity activity) {
	}
}
