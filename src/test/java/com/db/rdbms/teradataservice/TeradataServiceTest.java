package com.db.rdbms.teradataservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class TeradataServiceTest {
	/**
	 * Closing via metaData.getConnection() releases the connection, since callers keep no other
	 * reference to it.
	 */
	private static void assertConnected(DatabaseMetaData metaData,String url,String userName) throws SQLException{
		assertEquals(url,metaData.getURL());
		assertEquals(userName,metaData.getUserName());
		metaData.getConnection().close();
	}
	/**
	 * Passes only if the call throws with a message containing "missing \n e.g. " plus the listed
	 * argument names.
	 */
	private static void assertMissing(String arguments,ThrowingRunnable call){
		assertTrue(assertThrows(Exception.class,call).getMessage().contains("missing \n e.g. "+arguments));
	}
	@Test
	public void connectsWithStoredSettings() throws Exception{
		assertConnected(new TeradataService("ANN","pw","host1","sales").getConnection().getMetaData(),"jdbc:h2:mem:host1/sales","ANN");
	}
	@Test
	public void connectsToGivenStringWithStoredCredentials() throws Exception{
		TeradataService service=new TeradataService("BOB","pw");
		// TeraDriver reads only the database= parameter, so tmode=ANSI is dropped, giving
		// jdbc:h2:mem:host2/stock.
		assertConnected(service.getConnection("jdbc:teradata://host2/database=stock,tmode=ANSI").getMetaData(),"jdbc:h2:mem:host2/stock","BOB");
	}
	@Test
	public void connectsToGivenStringWithGivenCredentials() throws Exception{
		TeradataService service=new TeradataService();
		assertConnected(service.getConnection("jdbc:teradata://host3/database=hr","CAROL","pw").getMetaData(),"jdbc:h2:mem:host3/hr","CAROL");
	}
	@Test
	public void refusesMissingUserOrPasswordBeforeHostAndDatabase(){
		// Host and database are valid here, so these pass only if user and password are checked
		// first.
		assertMissing("UserName,Password",new TeradataService("","pw","h","db")::getConnection);
		assertMissing("UserName,Password",new TeradataService("DAN","","h","db")::getConnection);
		assertMissing("UserName,Password",new TeradataService()::getConnection);
		TeradataService service=new TeradataService("","pw");
		assertMissing("UserName,Password",()->service.getConnection("jdbc:teradata://h/database=db"));
		assertMissing("UserName,Password",()->service.getConnection("jdbc:teradata://h/database=db","DAN",""));
	}
	@Test
	public void refusesMissingHostOrDatabase(){
		assertMissing("HostName,DatabaseName",new TeradataService("DAN","pw","","db")::getConnection);
		assertMissing("HostName,DatabaseName",new TeradataService("DAN","pw","h","")::getConnection);
	}
	@Test
	public void databaseRefusesWrongPassword() throws Exception{
		// This creates payroll with EVE/pw; DB_CLOSE_DELAY=-1 keeps it after close, so H2 rejects
		// the next password.
		new TeradataService("EVE","pw","host4","payroll").getConnection().close();
		assertThrows(SQLException.class,new TeradataService("EVE","wrong","host4","payroll")::getConnection);
	}
}
