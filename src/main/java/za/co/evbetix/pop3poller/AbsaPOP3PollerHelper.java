/*
 * Polls for messages with an AbsaPOP3Poller and returns them as a JSON string, using one Jackson
 * mapper shared by both entry points.
 */
package za.co.evbetix.pop3poller;

import com.fasterxml.jackson.databind.ObjectMapper;

public class AbsaPOP3PollerHelper {

	private static ObjectMapper objectMapper = new ObjectMapper();
	
	public static String getMessagesDev() throws Exception {
		return objectMapper.writeValueAsString(new AbsaPOP3Poller().pollForMessages());
	}
	
	public static String getMessagesFromServer(String username, String password) throws Exception {
		// Same as the development path, but the poller is built with the given credentials.
		return objectMapper.writeValueAsString(new AbsaPOP3Poller(username, password).pollForMessages());
	}

}
