package com.db.rdbms.teradataservice;

import java.sql.Connection;

/**
 * Connects with the user name, password, host name and database name given as arguments.
 */
public class TeradataServiceExample {
	public static void main(String[] args) throws Exception{
		Connection connection=new TeradataService(args[0],args[1],args[2],args[3]).getConnection();
		System.out.println("Connected to "+connection.getMetaData().getURL()+" as "+connection.getMetaData().getUserName());
		connection.close();
	}
}
