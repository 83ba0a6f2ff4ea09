/*
 * Reads a PDF into memory, Base64-encodes it with the JavaMail encoder stream, attaches the text
 * to a MessageWrapper, and prints the wrapper as Jackson JSON.
 */
package za.co.evbetix.pop3poller;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.mail.util.BASE64EncoderStream;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

public class GSONSerailizationTest {
	
	public void testSerialize() throws Exception
	{
		MessageWrapper wrapper = new MessageWrapper();
		FileInputStream fis = new FileInputStream("one_meg.pdf");
		byte[] bytes = new byte[fis.available()];
		fis.read(bytes);
		fis.close();
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The encoder writes its Base64 text into baos, which is only read after flushing.
		BASE64EncoderStream encoder = new BASE64EncoderStream(baos);
		encoder.write(bytes);
		// push any buffered remainder into baos before reading it
		encoder.flush();
		
		// Base64 output is plain ASCII, so decoding with the default charset keeps the text
		// unchanged.
		wrapper.attach(new String(baos.toByteArray()), "application/pdf", "nice.pdf");
		
		ObjectMapper mapper = new ObjectMapper();
		
		System.out.println(mapper.writeValueAsString(wrapper));
		
	}

	
	public static void main(String[] args) throws Exception
	{

		new GSONSerailizationTest().testSerialize();
	}
}
