/*
 * Converts one channel entry between a JSON object and three fields; toJson writes back exactly
 * the keys the constructor reads.
 */
package app.config3;

import org.json.JSONObject;

public class ChannelConfig
{
	private String code;
	private String name;
	private int position;

	public ChannelConfig(JSONObject jsonObject)
	{
		code = jsonObject.optString("code");
		name = jsonObject.optString("name");
		// Missing keys fall back instead of throwing, so {"code":"sms"} gives name "" and position
		// Integer.MAX_VALUE.
		position = jsonObject.optInt("position", Integer.MAX_VALUE);
	}

	public JSONObject toJson()
	{
		JSONObject jsonObject = new JSONObject();
		try
		{
			jsonObject.put("code", code);
			jsonObject.put("name", name);
			jsonObject.put("position", position);
		}
		catch (Exception exception)
		{ /* ignore */ }
		return jsonObject;
	}
}
