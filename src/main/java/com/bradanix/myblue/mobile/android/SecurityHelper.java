package com.bradanix.myblue.mobile.android;

import android.view.InflateException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;

/**
 * The security interface does hold all the methods for logging all the exceptions present in the application
 * 
 */
public interface SecurityHelper {

	/** Shared SecurityHelperImpl instance. */
	public static final SecurityHelperImpl INSTANCE = new SecurityHelperImpl();

	/**
	 * Method printStackTrace is to log any exception not covered by the other methods
	 * 
	 * @param e
	 *            hold the exception as value from Exception
	 */
	public void printStackTrace(Exception e);

	/**
	 * Method printStackTraceError is to log an InternalError
	 * 
	 * @param e
	 *            hold the error as value from InternalError
	 */
	public void printStackTraceError(InternalError e);

	/**
	 * Method printRuntimeException is to log the exception in one method other than using by the whole application
	 * 
	 * @param e
	 *            does really hold the Runtime Exception for the response
	 */
	public void printRuntimeException(RuntimeException e);

	/**
	 * Method printIllegalStateException is to log the illegal state of the exceptions that are present in the application context
	 * 
	 * @param e
	 *            is simply holding for the illegal state exception from Runtime Exception
	 */
	public void printIllegalStateException(IllegalStateException e);

	/**
	 * Method printInternalError is to log any internal error
	 * 
	 * @param e
	 *            does really hold the internal error
	 */
	public void printInternalError(InternalError e);

	/**
	 * Method printNullPointerException is to log the NPE (Null Pointer Exception) when the flow is approaching some objects called that should not be Null
	 * 
	 * @param e
	 *            is simply holding for the NPE from Runtime Exception
	 */
	public void printNullPointerException(NullPointerException e);

	/**
	 * Method printIndexOutOfBoundException is to log the Index out of bounds exceptions
	 * 
	 * @param e
	 *            is simply holding for the Index out of exceptions from the IndexOutOfBoundsException
	 */
	public void printIndexOutOfBoundException(IndexOutOfBoundsException e);

	/**
	 * Method printFileNotFoundException is to log to know that the file is not available while making the flow
	 * 
	 * @param e
	 *            is simply the file not available exception from the IOException
	 */
	public void printFileNotFoundException(FileNotFoundException e);

	/**
	 * Method printIOException is to log the input-output operations exceptions from the Exception
	 * 
	 * @param e
	 *            is simply input and output exceptions from the Exception
	 */
	public void printIOException(IOException e);

	/**
	 * Method printParseException is to log the parse exception
	 * 
	 * @param e
	 *            is simply the parsing exception from the Exception
	 */
	public void printParseException(ParseException e);

	/**
	 * Method printJSONException is to log the JSON Exceptions
	 * 
	 * @param e
	 *            is simply json exceptions from the Exception
	 */
	public void printJSONException(JSONException e);

	/**
	 * Method printIllegalArgumentException is simply logs the illegal argument exception
	 * 
	 * @param e
	 *            is simply it holds the illegal argument exception
	 */
	public void printIllegalArgumentException(IllegalArgumentException e);

	/**
	 * Method printInflaterException logs the inflation exception
	 * 
	 * @param e
	 *            does hold the InflateException for value
	 */
	public void printInflaterException(InflateException e);

}
