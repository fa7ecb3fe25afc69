/*
 * Holds one parsed configuration: channel entries, event names, the public key and an integer
 * logger setting. GetConfigRequest builds it, and it is read only through getters.
 */
package app.config3;

import androidx.annotation.NonNull;

import java.util.List;

public class Config
{
	private List<ChannelConfig> channels;
	private List<EventName> events;

	private String publicKey;

	private int logger;

	public Config(@NonNull List<ChannelConfig> channels, @NonNull List<EventName> events, @NonNull String publicKey, int logger)
	{
		// The lists are stored as passed, so later changes the caller makes to them show through
		// the getters.
		this.channels = channels;
		this.events = events;
		this.publicKey = publicKey;
		this.logger = logger;
	}

	public List<ChannelConfig> getChannels()
	{
		return channels;
	}

	public List<EventName> getEvents()
	{
		return events;
	}

	public int getLogger()
	{
		return logger;
	}

	public String getPublicKey()
	{
		return publicKey;
	}
}
