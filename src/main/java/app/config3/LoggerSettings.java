/*
 * Exposes a stored logger setting as an integer preference. Each constructor call looks up a named
 * SharedPreferences file through PushRuntime's preference provider and wraps one key in an
 * IntPreference.
 */
package app.config3;

import android.content.SharedPreferences;

import app.core.PushRuntime;
import app.prefs.IntPreference;

public final class LoggerSettings
{
	private final IntPreference loggerPreference;

	public LoggerSettings()
	{
		SharedPreferences sharedPreferences = PushRuntime.getPreferenceProvider().getPreferences("com.pushwoosh.config");
		loggerPreference = new IntPreference(sharedPreferences, "pw_is_logger_on", 0);
	}

	public IntPreference getLoggerPreference()
	{
		return loggerPreference;
	}
}
