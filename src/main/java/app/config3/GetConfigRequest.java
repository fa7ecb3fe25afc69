/*
 * Calls the server method getConfig for the channels, events and public_key features and turns the
 * reply's "features" object into a Config. writeFeatures names the features to fetch, and
 * parseResponse reads them back, using defaults for any that are absent.
 */
package app.config3;

import androidx.annotation.NonNull;

import app.network.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetConfigRequest extends BaseRequest<Config>
{
	@Override
	protected void writeFeatures(JSONObject json) throws JSONException
	{
		// The array holds feature names, not channels, so the request gets features =
		// ["channels","events","public_key"].
		JSONArray jsonChannels = new JSONArray();
		jsonChannels.put("channels");
		jsonChannels.put("events");
		jsonChannels.put("public_key");
		json.put("features", jsonChannels);
	}

	@Override
	public String getMethod()
	{
		return "getConfig";
	}

	@NonNull
	@Override
	public Config parseResponse(@NonNull JSONObject response) throws JSONException
	{
		// These defaults are returned unchanged when the reply has no features object: logger 1,
		// empty key, empty lists.
		int logger = 1;
		String publicKey = "";
		List<ChannelConfig> channels = new ArrayList<>();
		List<EventName> events = new ArrayList<>();

		JSONObject features = response.optJSONObject("features");

		if (features != null)
		{
			JSONArray channelsArray = features.optJSONArray("channels");
			JSONArray eventsArray = features.optJSONArray("events");

			if (channelsArray != null)
			{
				for (int i = 0; i < channelsArray.length(); i++)
				{
					// getJSONObject throws if an entry is not an object, which fails the whole
					// parse.
					JSONObject channelJson = channelsArray.getJSONObject(i);
					channels.add(new ChannelConfig(channelJson));
				}
			}

			if (eventsArray != null)
			{
				for (int i = 0; i < eventsArray.length(); i++)
				{
					// optString turns non-string entries into text and gives "" for missing ones,
					// so ["open","",7] yields events "open" and "7".
					String eventName = eventsArray.optString(i);

					if (!eventName.isEmpty())
					{
						events.add(new EventName(eventName));
					}
				}
			}

			// Unlike the other fields this one is required: a features object without public_key
			// throws JSONException here.
			publicKey = features.getString("public_key");

			try
			{
				// Only a getInt failure is caught, so a missing or non-numeric logger leaves the
				// value at 1.
				logger = features.getInt("logger");
			}
			catch (JSONException e)
			{
				// по умолчанию в true
			}
		}

		return new Config(channels, events, publicKey, logger);
	}
}
