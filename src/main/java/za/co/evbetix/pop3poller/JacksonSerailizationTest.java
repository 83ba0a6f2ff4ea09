/*
 * Reads a PDF into memory, Base64-encodes it with the iText codec, attaches it to a
 * MessageWrapper, and prints the wrapper serialized by Jackson.
 */
package za.co.evbetix.pop3poller;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.itextpdf.text.pdf.codec.Base64;

import java.io.FileInputStream;

public class JacksonSerailizationTest {
	
	public void testSerialize() throws Exception
	{
		MessageWrapper wrapper = new MessageWrapper();
		FileInputStream fis = new FileInputStream("page_1_to_2.pdf");
		byte[] bytes = new byte[fis.available()];
		fis.read(bytes);
		fis.close();
		
		// The attachment is handed over as Base64 text with its MIME type and file name.
		wrapper.attach(Base64.encodeBytes(bytes), "application/pdf", "nice.pdf");
		
		ObjectMapper mapper = new ObjectMapper();
		
		System.out.println(mapper.writeValueAsString(wrapper));
		
	}

	
	public static void main(String[] args) throws Exception
	{

		new JacksonSerailizationTest().testSerialize();
	}
}
