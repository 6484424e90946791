/*
 * Holds the credentials, host and database name for a Teradata server and opens JDBC connections
 * through DriverManager after loading the Teradata driver class by name. Every field starts as an
 * empty string, so a constructor or the setters must fill them before the no-argument
 * getConnection will succeed. The three getConnection variants differ only in whether the URL and
 * credentials come from the fields or from arguments.
 */
package com.db.rdbms.teradataservice;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class TeradataService {
	private String userName="";
	private String password="";
	private String hostName="";
	private String databaseName="";	
	
			
	public TeradataService(){
		
	}
	public TeradataService(String userName,String password){
		this.userName=userName;
		this.password=password;
	}
	public TeradataService(String userName,String password,String hostName,String databaseName){
		this.userName=userName;
		this.password=password;
		this.hostName=hostName;
		this.databaseName=databaseName;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getHostName() {
		return hostName;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	public String getDatabaseName() {
		return databaseName;
	}
	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}
	public Connection getConnection() throws SQLException,ClassNotFoundException,Exception{
		
		Connection connection=null;
		// Only emptiness is checked: both user name and password must be non-empty, or an
		// Exception is thrown before any driver lookup happens.
		if(!userName.isEmpty()&&!password.isEmpty()){
			if(!hostName.isEmpty()&&!databaseName.isEmpty()){
				Class.forName("com.teradata.jdbc.TeraDriver");
				String connectionString="jdbc:teradata://"+hostName+ "/database="+databaseName+",tmode=ANSI,charset=UTF8";	
				connection=DriverManager.getConnection(connectionString,userName,password);
			}
			else{
				throw new Exception("\ngetConnection(): Mandatory arguments missing \n e.g. HostName,DatabaseName");
			}
		}
		else{
			throw new Exception("\ngetConnection(): Mandatory arguments missing \n e.g. UserName,Password");
		}
		
		return connection;
	}
	/**
	 * The caller supplies the whole URL while the credentials come from the fields, so hostName
	 * and databaseName are ignored here.
	 */
	public Connection getConnection(String connectionString) throws SQLException,ClassNotFoundException,Exception{
		
		Connection connection = null;
		if(!userName.isEmpty()&&!password.isEmpty()){
			Class.forName("com.teradata.jdbc.TeraDriver");
			connection=DriverManager.getConnection(connectionString,userName,password);
		}
		else{
			throw new Exception("getConnection(): Mandatory arguments missing \n e.g. UserName,Password");
		}
		

		return connection;
	}
	
	/**
	 * These parameters shadow the fields, so the stored credentials are neither checked nor
	 * changed.
	 */
	public Connection getConnection(String connectionString,String userName,String password) throws SQLException,ClassNotFoundException,Exception{
		
		Connection connection=null;
		if(!userName.isEmpty()&&!password.isEmpty()){
			Class.forName("com.teradata.jdbc.TeraDriver");
			connection=DriverManager.getConnection(connectionString,userName,password);
		}
		else{
			throw new Exception("getConnection(): Mandatory arguments missing \n e.g. UserName,Password");
		}

		return connection;
	}	
}
