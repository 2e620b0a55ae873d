// Stand-in for the weather service (not to be had) that Config.weatherApi names,
// "<host>/weather/weather_all?city=<name>": it answers the city asked from the forecasts held in the
// data folder "weather" (forecast.json), as the flat object the app reads with JsonUtil:
// TempDes_Low_n, TempDes_n, WeatherID_n, WeatherDes_n, WeatherDesEng_n, WeatherIcon_n (n = 1 today,
// 2 tomorrow, 3 the day after) and PublishTime. A run points weatherApi at
// http://127.0.0.1:PORT/weather/weather_all?city= through the app's settings.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

class Weather implements ManagementServer.Handler {

	private final ManagementServer server;

	Weather(ManagementServer server) {
		this.server = server;
	}

	/** The forecast of the city asked (matched without case), or null (404) for a city not held. */
	@Override
	public String handle(File site, String body, Map<String, String> query) throws IOException {
		String forecasts = ManagementServer.readText(new File(site, "forecast.json"));
		String city = query.get("city");
		if (forecasts == null || city == null) {
			return null;
		}
		for (JsonElement e : JsonParser.parseString(forecasts).getAsJsonObject().getAsJsonArray("cities")) {
			JsonObject held = e.getAsJsonObject();
			if (held.get("City").getAsString().equalsIgnoreCase(city.trim())) {
				return answer(site, held.getAsJsonArray("Days"));
			}
		}
		return null;
	}

	private String answer(File site, JsonArray days) {
		JsonObject reply = new JsonObject();
		for (int i = 0; i < days.size(); i++) {
			JsonObject day = days.get(i).getAsJsonObject();
			String n = String.valueOf(i + 1);
			int id = day.get("WeatherID").getAsInt();
			reply.addProperty("TempDes_Low_" + n, day.get("Low").getAsString());
			reply.addProperty("TempDes_" + n, day.get("High").getAsString());
			reply.addProperty("WeatherID_" + n, id);
			reply.addProperty("WeatherDes_" + n, day.get("Des").getAsString());
			reply.addProperty("WeatherDesEng_" + n, day.get("DesEng").getAsString());
			reply.addProperty("WeatherIcon_" + n,
					"http://127.0.0.1:" + server.getPort() + "/" + site.getName() + "/icon/" + id + ".png");
		}
		SimpleDateFormat published = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		published.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		reply.addProperty("PublishTime", published.format(new Date()));
		return reply.toString();
	}
}
