/*
 * Stand-in for the SMS gateway behind the app's web service (OTPs and forgotten passwords).
 * Nothing is sent: each message is recorded (and printed) so that a test can read it back.
 */
package stubs;

import java.util.HashMap;
import java.util.Map;

public class SmsGateway {
    private final Map<String, String> lastMessage = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();

    /** Records the text that would go to the mobile number. */
    public synchronized void send(String mobile, String text) {
        lastMessage.put(mobile, text);
        System.out.println("[SMS stand-in] to " + mobile + ": " + text);
    }

    /** Records an OTP message and the OTP itself. */
    public synchronized void sendOtp(String mobile, String otp) {
        lastOtp.put(mobile, otp);
        send(mobile, "Your OTP for registration is " + otp + ".");
    }

    /** The last text recorded for the mobile number, or null. */
    public synchronized String lastMessageTo(String mobile) {
        return lastMessage.get(mobile);
    }

    /** The last OTP recorded for the mobile number, or null. */
    public synchronized String lastOtpTo(String mobile) {
        return lastOtp.get(mobile);
    }
}
