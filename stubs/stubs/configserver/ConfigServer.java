/*
 * Stand-in for the channel config server (PushConstant.Config_address_prefix), which cannot be reached here.
 * It serves get_channel_iap_status.php on 127.0.0.1: it reads the posted idg, idc, dev, params and hash, checks
 * hash = md5(idg + idc + params + PushConstant.KEY) and answers "success|100" for an open channel,
 * "closed|101" for any other channel and "fail|102" for a bad hash.
 * Requests for the real host reach it through http.proxyHost=127.0.0.1 and http.proxyPort=<port>.
 * By hand: java -cp target/classes stubs.configserver.ConfigServer <port> <open channel id>...
 */
package stubs.configserver;

import com.EvmeNex.Log.PushConstant;
import com.sun.net.httpserver.HttpServer;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigServer
{
	/** The fields of the last request, as posted. */
	public final Map<String, String> lastRequest = new ConcurrentHashMap<>();
	private final HttpServer server;

	public ConfigServer(int port, String... openChannels) throws Exception
	{
		List<String> open = Arrays.asList(openChannels);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/common_control/get_channel_iap_status.php", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			lastRequest.clear();
			for (String pair : body.split("&"))
			{
				String[] field = pair.split("=", 2);
				lastRequest.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8),
						field.length < 2 ? "" : URLDecoder.decode(field[1], StandardCharsets.UTF_8));
			}
			String idc = lastRequest.getOrDefault("idc", "");
			String answer = !md5(lastRequest.get("idg") + idc + lastRequest.get("params") + PushConstant.KEY).equals(lastRequest.get("hash"))
					? "fail|102" : open.contains(idc) ? "success|100" : "closed|101";
			byte[] out = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, out.length);
			exchange.getResponseBody().write(out);
			exchange.close();
		});
		server.start();
	}

	public void stop()
	{
		server.stop(0);
	}

	private static String md5(String text)
	{
		try
		{
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
		}
		catch (Exception ex)
		{
			throw new IllegalStateException(ex);
		}
	}

	public static void main(String[] args) throws Exception
	{
		new ConfigServer(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
		System.out.println("config server on 127.0.0.1:" + args[0] + ", open channels " + Arrays.toString(Arrays.copyOfRange(args, 1, args.length)));
	}
}
