/*
 * Stand-in for a Teradata server, for tests and the example only: jdbc:teradata://HOST/database=DB,...
 * is handed on to the in-memory H2 database HOST/DB, kept for the life of the JVM.
 */
package com.teradata.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class TeraDriver extends org.h2.Driver {
	private static final String PREFIX="jdbc:teradata://";

	static{
		try{
			DriverManager.registerDriver(new TeraDriver());
		}
		catch(SQLException e){
			throw new ExceptionInInitializerError(e);
		}
	}
	public Connection connect(String url,Properties info) throws SQLException{
		if(!acceptsURL(url)){
			return null;
		}
		String[] parts=url.substring(PREFIX.length()).split("/",2);
		String databaseName="";
		for(String parameter:(parts.length>1?parts[1]:"").split(",")){
			if(parameter.toLowerCase().startsWith("database=")){
				databaseName=parameter.substring("database=".length());
			}
		}
		return DriverManager.getConnection("jdbc:h2:mem:"+parts[0]+"/"+databaseName+";DB_CLOSE_DELAY=-1",info);
	}
	public boolean acceptsURL(String url){
		return url!=null&&url.startsWith(PREFIX);
	}
}
