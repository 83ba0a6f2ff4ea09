/*
 * Reads every message in a POP3 inbox into MessageWrapper objects: pollForMessages connects using
 * the JVM's system properties (mail.pop3.host, port and so on), and read walks each message's MIME
 * tree to collect its body and attachments.
 */
package za.co.evbetix.pop3poller;

import com.itextpdf.text.io.StreamUtil;
import com.itextpdf.text.pdf.codec.Base64;

import java.util.*;

import javax.mail.*;

public class AbsaPOP3Poller {

	private String username, password;

	public AbsaPOP3Poller() {
		this(System.getProperty("mail.pop3.user"), System.getProperty("mail.pop3.password"));
	}

	public AbsaPOP3Poller(String username, String password) {
		this.username = username;
		this.password = password;
	}

	public List<MessageWrapper> pollForMessages() throws Exception {
		List<MessageWrapper> messages = new ArrayList<>();
		Store store = Session.getInstance(System.getProperties()).getStore("pop3");
		store.connect(username, password);
		try {
			Folder inbox = store.getFolder("INBOX");
			inbox.open(Folder.READ_ONLY);
			for (Message message : inbox.getMessages()) {
				MessageWrapper wrapper = new MessageWrapper();
				// Only the first sender is kept, reduced to a bare address.
				wrapper.from = message.getFrom() == null ? null : clean(message.getFrom()[0].toString());
				wrapper.subject = message.getSubject();
				read(message, wrapper);
				messages.add(wrapper);
			}
		} finally {
			// Runs even if reading a message fails; connect sits outside the try, so a failed
			// login never reaches close.
			store.close();
		}
		return messages;
	}

	/**
	 * Walks parts depth-first, so a later text/plain part overwrites an earlier body; any part
	 * with a file name becomes a Base64 attachment whatever its type.
	 */
	private void read(Part part, MessageWrapper wrapper) throws Exception {
		if (part.isMimeType("multipart/*")) {
			Multipart multipart = (Multipart) part.getContent();
			for (int i = 0; i < multipart.getCount(); i++)
				read(multipart.getBodyPart(i), wrapper);
		} else if (part.getFileName() != null) {
			wrapper.attach(Base64.encodeBytes(StreamUtil.inputStreamToArray(part.getInputStream())), part.getContentType(), part.getFileName());
		} else if (part.isMimeType("text/plain")) {
			wrapper.body = (String) part.getContent();
		}
	}

	public String clean(String address) {
		return address.trim().replaceAll(".*[<\\s]|>", "");
	}
}
