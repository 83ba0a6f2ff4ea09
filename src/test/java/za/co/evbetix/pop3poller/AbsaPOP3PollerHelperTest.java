/*
 * Starts a local GreenMail server holding one empty message and one SMTP-sent message with a PDF
 * attachment, then checks that both helper entry points return identical JSON.
 */
package za.co.evbetix.pop3poller;

import static org.junit.Assert.assertEquals;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import org.junit.Test;

public class AbsaPOP3PollerHelperTest {

	@Test
	public void testGetMessages() throws Exception {
		GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP_POP3);
		greenMail.start();
		greenMail.setUser("u", "p").deliver(GreenMailUtil.newMimeMessage(""));
		GreenMailUtil.sendAttachmentEmail("u", "\"Mr Test\" <t@test.com>", "Hi", "Hello", "%PDF-1.4".getBytes(), "application/pdf", "nice.pdf", "", ServerSetupTest.SMTP);
		System.setProperty("mail.pop3.host", "localhost");
		System.setProperty("mail.pop3.port", "3110");
		// The empty message gives null from and subject and an empty body; the attachment data is
		// the Base64 form of the "%PDF-1.4" bytes.
		String json = "[{\"from\":null,\"subject\":null,\"body\":\"\",\"attachments\":[]},{\"from\":\"t@test.com\",\"subject\":\"Hi\",\"body\":\"Hello\",\"attachments\":[{\"data\":\"JVBERi0xLjQ=\",\"contentType\":\"application/pdf; name=nice.pdf\",\"fileName\":\"nice.pdf\"}]}]";
		assertEquals(json, AbsaPOP3PollerHelper.getMessagesFromServer("u", "p"));
		// Set before getMessagesDev, which takes no credentials; these are the properties the
		// no-argument poller constructor reads.
		System.setProperty("mail.pop3.user", "u");
		System.setProperty("mail.pop3.password", "p");
		assertEquals(json, AbsaPOP3PollerHelper.getMessagesDev());
		greenMail.stop();
	}
}
