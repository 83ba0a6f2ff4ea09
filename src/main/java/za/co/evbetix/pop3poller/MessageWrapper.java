/*
 * Holds one polled message as public fields; attach appends an Attachment carrying the Base64 text
 * the poller supplies.
 */
package za.co.evbetix.pop3poller;

import java.util.*;

public class MessageWrapper {

	public String from;
	public String subject;
	public String body;
	/**
	 * Starts empty, never null.
	 */
	public List<Attachment> attachments = new ArrayList<>();

	public void attach(String data, String contentType, String fileName) {
		Attachment attachment = new Attachment();
		attachment.data = data;
		attachment.contentType = contentType;
		attachment.fileName = fileName;
		attachments.add(attachment);
	}

	public static class Attachment {
		public String data, contentType, fileName;
	}
}
