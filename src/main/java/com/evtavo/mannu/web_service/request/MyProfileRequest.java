package com.evtavo.mannu.web_service.request;

/**
 * The member's profile (MyProfile).
 */
public class MyProfileRequest extends LoginRequest {
}
