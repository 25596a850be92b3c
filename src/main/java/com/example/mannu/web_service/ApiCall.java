/*
 * Sends the app's remote operations as JSON strings through one postRequest endpoint, most
 * requests carrying a method name that picks the server action. The reply becomes typed objects,
 * dialogs and a GetListener callback. Every public method first calls setBasicInfo to rebuild the
 * shared ApiListener and APIService. It then fills its request, serializes it with Gson and hands
 * the Call to ApiListener.getApiCall, whose callback reads the "body" member of the reply. Login,
 * registration and dashboard save the user detail and password in PrefSetup, which many other
 * methods read back for UserID and Password. A lost connection offers a retry that re-runs the
 * same method.
 */
package com.example.mannu.web_service;

import android.provider.Settings;
import android.util.Log;

import com.evtavo.mannu.base.BaseAppCompatActivity;
import com.evtavo.mannu.base.ErrorType;
import com.evtavo.mannu.hcmventure.ApplicationContext;
import com.evtavo.mannu.hcmventure.activity.LoginActivity;
import com.example.mannu.hcmventure.utils.PopupUtils;
import com.example.mannu.hcmventure.utils.PrefSetup;
import com.evtavo.mannu.utilities.Utilities;
import com.evtavo.mannu.web_service.listener.APIService;
import com.evtavo.mannu.web_service.listener.GetListener;
import com.evtavo.mannu.web_service.request.ClosingListRequest;
import com.evtavo.mannu.web_service.request.DashBoardInfoRequest;
import com.evtavo.mannu.web_service.request.DownlineRequest;
import com.evtavo.mannu.web_service.request.ForgetPasswordRequest;
import com.evtavo.mannu.web_service.request.GetDistrictRequest;
import com.evtavo.mannu.web_service.request.GetMemberBankRequest;
import com.evtavo.mannu.web_service.request.GetWalletBalanceRequest;
import com.evtavo.mannu.web_service.request.LoginRequest;
import com.evtavo.mannu.web_service.request.MethodNameRequest;
import com.evtavo.mannu.web_service.request.MyProfileRequest;
import com.evtavo.mannu.web_service.request.PayoutReportRequest;
import com.evtavo.mannu.web_service.request.RegistrationRequest;
import com.evtavo.mannu.web_service.request.SendOtpRequest;
import com.evtavo.mannu.web_service.request.UpDateProfileRequest;
import com.evtavo.mannu.web_service.request.UpdateBankDetailRequest;
import com.evtavo.mannu.web_service.request.WithdrawalRequest;
import com.example.mannu.web_service.responce.CloasingListResponse;
import com.example.mannu.web_service.responce.DownlineResponse;
import com.example.mannu.web_service.responce.GetBankListResponse;
import com.evtavo.mannu.web_service.responce.GetDistrictResponse;
import com.example.mannu.web_service.responce.GetMemberBankResponse;
import com.example.mannu.web_service.responce.GetSatesResponse;
import com.example.mannu.web_service.responce.GetWalletBalanceResponse;
import com.example.mannu.web_service.responce.LoginResponse;
import com.evtavo.mannu.web_service.responce.MyProfileResponse;
import com.example.mannu.web_service.responce.PayoutReportResponse;
import com.evtavo.mannu.web_service.responce.UpdateBankDetailResponse;
import com.example.mannu.web_service.responce.WithdrawalResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evtavo.mannu.hcmventure.R;
import com.evtavo.mannu.web_service.ApiListener;
import com.evtavo.mannu.web_service.RetrofitBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ApiCall {
    /**
     * Runs the HTTP call and reports back through the lambda each method passes in. setBasicInfo
     * replaces it with a new instance at the start of every request method, so it only holds the
     * one made for the latest call.
     */
    ApiListener onApiListener;
    /**
     * Retrofit service built in setBasicInfo. It is null until the first request method runs,
     * which is why setBasicInfo must come before service.postRequest in each method.
     */
    APIService service;
    /**
     * Created eagerly when the class loads. With the private constructor, every caller shares this
     * one object and its two fields.
     */
    private static final ApiCall ourInstance = new ApiCall();

    /**
     * Returns the shared instance. No network setup happens here; that is deferred to setBasicInfo
     * on each request.
     */
    public static ApiCall getInstance() {
        return ourInstance;
    }

    /**
     * Private, so no other instance can be made. Nothing is set here, which leaves onApiListener
     * and service null until setBasicInfo runs.
     */
    private ApiCall() {
    }

    /**
     * Prepares the shared fields for one request: a fresh ApiListener, and an APIService created
     * from RetrofitBuilder with the given connection and read timeouts. Every method in this class
     * passes 100 for both values.
     */
    private void setBasicInfo(int connectionTimeOut, int readTimeOut) {
        // Logs at error level under the application tag each time a request is set up, as a trace
        // that a call started.
        Log.e(ApplicationContext.TAG, "click");
        onApiListener = new ApiListener();
        // getRetrofitInstance receives the timeouts on every request, and create builds the
        // APIService proxy from what it returns.
        service = RetrofitBuilder.getInstance().getRetrofitInstance(connectionTimeOut, readTimeOut).create(APIService.class);
    }

    /**
     * Logs a member in. It stamps the method name and local IP on the caller's request and posts
     * it. On Status 1 it saves the returned LoginResponse and the typed password into PrefSetup
     * before reporting success. Any other reply ends in a dialog, and the callback fires only
     * after the user dismisses it, with false and a null payload.
     */
    public void toLoginApiCall(final LoginRequest request, final BaseAppCompatActivity context, boolean showDialog, final GetListener callBack) {
        // Must run first, because service is used a few statements later to build the Call.
        setBasicInfo(100, 100);

        // The server action is chosen by this field, since all requests in this class go through
        // the same postRequest method.
        request.setMethodName("MemberLogin");
        // The IP is read afresh on each attempt, so a retry after reconnecting sends the current
        // address.
        request.setIPAddress(Utilities.getInstance().getLocalIpAddress());
        // The callback below captures this same Gson instance to decode the reply.
        Gson gson = new Gson();
        String json = gson.toJson(request);
        // The whole request travels as one serialized JSON string argument.
        Call<Object> call = service.postRequest(json);
        // The lambda runs when getApiCall finishes. isSucess, response and errorType decide
        // between three paths: parsing the reply, the no-internet retry, and the generic error
        // dialog. showDialog is passed straight through to getApiCall.
        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                // Retrofit hands the response back as a plain Object, so it is turned back into a
                // Gson tree to reach the "body" member.
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();

                // A missing "body" gives null here. That then fails inside the try below and ends
                // in the generic error dialog.
                JsonArray jsonArray = jsonObject.getAsJsonArray("body");

                try {
                    // Only the first element is used. An empty array throws
                    // IndexOutOfBoundsException, which is caught below; for example, body [] shows
                    // the ERROR dialog and reports false.
                    JsonElement jsonElement = jsonArray.get(0);
                    LoginResponse object = gson.fromJson(jsonElement, LoginResponse.class);
                    // Status 1 is the only value treated as a successful login. Status 0, for
                    // example, shows the server's message instead.
                    if (object.getStatus() == 1) {
                        // Saved before the callback, so the listener and later calls such as
                        // toDashBoardApiCall can read getMemberID from PrefSetup.
                        PrefSetup.getInstance().setUserDetail(object);
                        // The password comes from the request, not the reply. Later requests send
                        // it back as their Password field.
                        PrefSetup.getInstance().setPassword(request.getPassword());
                        Log.e(ApplicationContext.TAG, PrefSetup.getInstance().getUserDetail().toString());
                        // Passes the typed LoginResponse as the last argument; isSucess is true in
                        // this branch.
                        callBack.onSucess(isSucess, response, t, errorType, object);
                    } else {
                        // The dialog cannot be cancelled, so the user must press Done. Only then
                        // does the callback report failure, with a null payload.
                        PopupUtils.getInstance().showOkDialogNoCancelable(context, context.getString(R.string.alert), object.getMesssage(), "Done", view -> {
                            callBack.onSucess(false, response, t, errorType, null);
                        });

                    }
                } catch (Exception e) {

                    // Covers any exception while picking or decoding the first element. It shows
                    // the generic ERROR text rather than a server message.
                    PopupUtils.getInstance().showOkDialogNoCancelable(context, context.getString(R.string.alert), context.getString(R.string.ERROR), "Done", view -> {
                        callBack.onSucess(false, response, t, errorType, null);
                    });
                    e.printStackTrace();
                }
            } else if (errorType == ErrorType.NO_INTERNET) {
                // Shown only when getApiCall reports NO_INTERNET. Pressing retry re-runs this
                // method with the same request object, whose method name and IP are then set
                // again.
                PopupUtils.getInstance().showRetryDialogNoCancelable(context, context.getString(R.string.no_internet_connection), context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                    if (isSuccess) {
                        // Re-enters this method from the dialog callback, so setBasicInfo builds a
                        // fresh listener and service for the new attempt. The same callBack hears
                        // the retried result.
                        toLoginApiCall(request, context, showDialog, callBack);
                    } else {
                        // Declining goes back in the activity, and the callback is never invoked
                        // for this request. Callers cannot count on hearing a result in that case.
                        context.onBackPressed();
                    }
                });
            } else {
                // Reached for every other outcome, including a successful call whose response is
                // null. The callback gets ErrorType.ERROR whatever error type the listener
                // reported, plus the listener's extra object o.
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context, context.getString(R.string.alert), context.getString(R.string.ERROR), (object, position) -> {
                    callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                });

            }

        });
    }

    /**
     * Refreshes the logged-in member's data by sending the stored member ID and password. It first
     * checks whether the server asks for an app update. On Status 1 the fresh LoginResponse
     * replaces the saved user detail, so this call also keeps PrefSetup current.
     */
    public void toDashBoardApiCall(final BaseAppCompatActivity context, boolean showDialog, final GetListener callBack) {
        setBasicInfo(100, 100);

        DashBoardInfoRequest request = new DashBoardInfoRequest();
        request.setMethodName("Dashboard");
        // Reads the member saved by login, registration or an earlier dashboard call. One of those
        // must already have stored a user detail.
        request.setUserID(PrefSetup.getInstance().getUserDetail().getMemberID());
        request.setPassword(PrefSetup.getInstance().getPassword());
        request.setIPAddress(Utilities.getInstance().getLocalIpAddress());
        // A fixed version string sent with each dashboard request; it changes only if edited here.
        request.setVersion("1.0.2");
        Gson gson = new Gson();
        String json = gson.toJson(request);
        Call<Object> call = service.postRequest(json);
        // Same three-way split as login. The only difference is the update check that runs before
        // the status is looked at.
        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();

                JsonArray jsonArray = jsonObject.getAsJsonArray("body");

                try {
                    JsonElement jsonElement = jsonArray.get(0);
                    // The dashboard reply is decoded as the same LoginResponse type that login
                    // stores.
                    LoginResponse object = gson.fromJson(jsonElement, LoginResponse.class);
                    // A non-empty DownloadURL takes priority over Status. The user sees an update
                    // dialog whose button opens the URL and reports failure with ERROR500. A null
                    // or "" URL falls through to the status check; for example, DownloadURL ""
                    // with Status 1 refreshes the stored user.
                    if (object.getDownloadURL() != null && !object.getDownloadURL().isEmpty()) {
                        PopupUtils.getInstance().showOkDialogNoCancelable(context, context.getString(R.string.alert),
                                "Please update Yelo application", "Update", view -> {
                                    Utilities.getInstance().openWebUrl(object.getDownloadURL(), context);
                                    callBack.onSucess(false, response, t, ErrorType.ERROR500, null);
                                });
                        // Leaves the lambda, so the status handling below is skipped while the
                        // update dialog is showing.
                        return;
                    }

                    // Status 1 replaces the stored user detail with this newer reply.
                    if (object.getStatus() == 1) {
                        PrefSetup.getInstance().setUserDetail(object);
                        // request.getPassword() was itself read from PrefSetup above, so this
                        // writes back the password already stored.
                        PrefSetup.getInstance().setPassword(request.getPassword());
                        Log.e(ApplicationContext.TAG, PrefSetup.getInstance().getUserDetail().toString());
                        callBack.onSucess(isSucess, response, t, errorType, object);
                    } else {
                        // Any status other than 1 shows the server message and reports false with
                        // null once Done is pressed.
                        PopupUtils.getInstance().showOkDialogNoCancelable(context, context.getString(R.string.alert),
                                object.getMesssage(), "Done", view -> {
                                    callBack.onSucess(false, response, t, errorType, null);
                                });
                    }
                } catch (Exception e) {

                    // Reached when the body is empty, missing or fails to decode into
                    // LoginResponse.
                    PopupUtils.getInstance().showOkDialogNoCancelable(context, context.getString(R.string.alert),
                            context.getString(R.string.ERROR), "Done",
                            view -> {
                                callBack.onSucess(false, response, t, errorType, null);
                            });
                    e.printStackTrace();
                }
            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context, context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry rebuilds the request from PrefSetup, so it uses
                                // whatever user detail is stored at that moment.
                                toDashBoardApiCall(context, showDialog, callBack);
                            } else {
                                context.onBackPressed();
                            }
                        });
            } else {
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context,
                        context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            // The reported error type is always ERROR here, whatever getApiCall
                            // passed in.
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }

        });
    }

    /**
     * Registers a new member. On Status 1 it treats the reply like a login: the returned
     * LoginResponse and the password from the request are saved so later calls can use them.
     */
    public void toRegistrationApiCall(final RegistrationRequest request, final BaseAppCompatActivity context, boolean showDialog, final GetListener callBack) {
        setBasicInfo(100, 100);

        // ANDROID_ID from Settings.Secure, read through the activity's content resolver and sent
        // below as DeviceID.
        String div_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        request.setMethodName("MemberRegistration");
        // Position is forced to "L" here, overriding whatever the caller set on the request.
        request.setPosition("L");
        request.setIPAddress(Utilities.getInstance().getLocalIpAddress());
        request.setDeviceID(div_id);
        Gson gson = new Gson();
        String json = gson.toJson(request);
        Call<Object> call = service.postRequest(json);
        // Registration replies follow the login layout: a "body" array whose first element holds
        // Status and the member data.
        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();

                JsonArray jsonArray = jsonObject.getAsJsonArray("body");

                try {
                    JsonElement jsonElement = jsonArray.get(0);
                    LoginResponse object = gson.fromJson(jsonElement, LoginResponse.class);
                    // As with login, only Status 1 stores the member.
                    if (object.getStatus() == 1) {
                        PrefSetup.getInstance().setUserDetail(object);
                        // Keeps the password chosen at registration for later requests that need
                        // UserID and Password.
                        PrefSetup.getInstance().setPassword(request.getPassword());
                        Log.e(ApplicationContext.TAG, PrefSetup.getInstance().getUserDetail().toString());
                        callBack.onSucess(isSucess, response, t, errorType, object);
                    } else {
                        // The server's own message explains the rejection. The callback reports
                        // false with a null payload after Done.
                        PopupUtils.getInstance().showOkDialogNoCancelable(context, context.getString(R.string.alert),
                                object.getMesssage(), "Done",
                                view -> {
                                    callBack.onSucess(false, response, t, errorType, null);
                                });


                    }
                } catch (Exception e) {

                    // Decoding or indexing failures end here with the generic error text.
                    PopupUtils.getInstance().showOkDialogNoCancelable(context, context.getString(R.string.alert),
                            context.getString(R.string.ERROR), "Done",
                            view -> {
                                callBack.onSucess(false, response, t, errorType, null);
                            });
                    e.printStackTrace();
                }
            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context,
                        context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry resends the same request object; Position, IP and
                                // DeviceID are set again before posting.
                                toRegistrationApiCall(request, context, showDialog, callBack);
                            } else {
                                context.onBackPressed();
                            }
                        });
            } else {
                // Other failures report ERROR with the listener's extra object.
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context, context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }

        });
    }

    /**
     * Fetches the stored member's bank details and passes the first body element, decoded as
     * GetMemberBankResponse, to the callback. No status field is checked, so judging its content
     * is left to the caller.
     */
    public void toGetMemberBankDetailsApiCall(final BaseAppCompatActivity context, boolean showDialog, final GetListener callBack) {

        setBasicInfo(100, 100);
        GetMemberBankRequest request = new GetMemberBankRequest();
        request.setMethodName("GetMemberBankDetails");
        // Member ID and password come from PrefSetup, so a login or registration must have run
        // before this.
        request.setUserID(PrefSetup.getInstance().getUserDetail().getMemberID());
        request.setPassword(PrefSetup.getInstance().getPassword());
        Gson gson = new Gson();
        String json = gson.toJson(request);
        // The Call is only built here; running it and producing the callback arguments is up to
        // getApiCall.
        Call<Object> call = service.postRequest(json);

        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();
                JsonArray jsonArray = jsonObject.getAsJsonArray("body");

                try {
                    JsonElement jsonElement = jsonArray.get(0);
                    GetMemberBankResponse object = gson.fromJson(jsonElement, GetMemberBankResponse.class);

                    // Whatever the first element decodes to is reported as success, with isSucess
                    // passed through.
                    callBack.onSucess(isSucess, response, t, errorType, object);
                } catch (Exception e) {

                    // An empty or missing body lands here, and the callback gets false and null
                    // after Done.
                    PopupUtils.getInstance().showOkDialogNoCancelable(context, context.getString(R.string.alert),
                            context.getString(R.string.ERROR), "Done",
                            view -> {
                                callBack.onSucess(false, response, t, errorType, null);
                            });
                    e.printStackTrace();
                }

            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context,
                        context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry reads the member ID and password from PrefSetup again.
                                toGetMemberBankDetailsApiCall(context, showDialog, callBack);
                            } else {
                                context.onBackPressed();
                            }
                        });
            } else {
                // Reports ERROR for timeouts, server errors or a null response alike.
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context, context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }
        });
    }

    /**
     * Loads the list of banks. The request carries only the method name, so no stored login is
     * needed.
     */
    public void toBankListApiCall(final BaseAppCompatActivity context, boolean showDialog, final GetListener callBack) {

        setBasicInfo(100, 100);
        MethodNameRequest methodNameRequest = new MethodNameRequest();
        methodNameRequest.setMethodName("Getbanks");
        Gson gson = new Gson();
        String json = gson.toJson(methodNameRequest);
        Call<Object> call = service.postRequest(json);

        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();
                JsonArray jsonArray = jsonObject.getAsJsonArray("body");

                try {
                    // A new list is built for each reply, and items keep the order of the body
                    // array.
                    List<GetBankListResponse> list = new ArrayList<>();
                    // Decodes every element. A body of three objects yields a three-item list; an
                    // empty body yields an empty list that is still reported as success.
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonElement jsonElement = jsonArray.get(i);
                        // If any element fails to decode, the exception discards the whole list
                        // and the error dialog is shown instead.
                        GetBankListResponse object = gson.fromJson(jsonElement, GetBankListResponse.class);
                        list.add(object);
                    }
                    // The payload is a List of GetBankListResponse, not a single object as in most
                    // methods here.
                    callBack.onSucess(isSucess, response, t, errorType, list);
                } catch (Exception e) {

                    PopupUtils.getInstance().showOkDialogNoCancelable(context, context.getString(R.string.alert),
                            context.getString(R.string.ERROR), "Done",
                            view -> {
                                callBack.onSucess(false, response, t, errorType, null);
                            });
                    e.printStackTrace();
                }

            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context,
                        context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry posts a fresh request with the same method name.
                                toBankListApiCall(context, showDialog, callBack);
                            } else {
                                context.onBackPressed();
                            }
                        });
            } else {
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context, context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }
        });
    }

    /**
     * Reads the stored member's wallet balance and returns the first body element as
     * GetWalletBalanceResponse, without checking any status.
     */
    public void toWalletBalanceApiCall(final BaseAppCompatActivity context, boolean showDialog, final GetListener callBack) {

        setBasicInfo(100, 100);

        GetWalletBalanceRequest getWalletBalanceRequest = new GetWalletBalanceRequest();

        Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        getWalletBalanceRequest.setMethodName("GetWalletbalance");
        // Along with the method name, the local IP and the stored credentials go with the balance
        // request.
        getWalletBalanceRequest.setIPAddress(Utilities.getInstance().getLocalIpAddress());
        getWalletBalanceRequest.setUserID(PrefSetup.getInstance().getUserDetail().getMemberID());
        getWalletBalanceRequest.setPassword(PrefSetup.getInstance().getPassword());
        Gson gson = new Gson();
        String json = gson.toJson(getWalletBalanceRequest);
        // The serialized JSON carries MethodName, IPAddress, UserID and Password as set above.
        Call<Object> call = service.postRequest(json);


        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();
                JsonArray jsonArray = jsonObject.getAsJsonArray("body");

                try {
                    JsonElement jsonElement = jsonArray.get(0);
                    GetWalletBalanceResponse object = gson.fromJson(jsonElement, GetWalletBalanceResponse.class);

                    // Logs the saved user detail rather than the balance that was just received.
                    Log.e(ApplicationContext.TAG, PrefSetup.getInstance().getUserDetail().toString());
                    // Success passes the decoded balance object, with isSucess passed through.
                    callBack.onSucess(isSucess, response, t, errorType, object);
                } catch (Exception e) {

                    PopupUtils.getInstance().showOkDialogNoCancelable(context, context.getString(R.string.alert),
                            context.getString(R.string.ERROR), "Done", view -> {
                                callBack.onSucess(false, response, t, errorType, null);

                            });
                    e.printStackTrace();
                }

            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context,
                        context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry rebuilds the request from PrefSetup on each attempt.
                                toWalletBalanceApiCall(context, showDialog, callBack);
                            } else {
                                context.onBackPressed();
                            }
                        });
            } else {
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context, context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }
        });
    }

    /**
     * Saves new bank details for the stored member. Here the failure test is Status 0, so any
     * other status counts as success.
     */
    public void toUpdateBankDetailsApiCall(final UpdateBankDetailRequest request, final BaseAppCompatActivity context, boolean showDialog, final GetListener callBack) {
        setBasicInfo(100, 100);
        request.setMethodName("UpdateBankDetails");
        // UserID and Password are overwritten from PrefSetup, replacing any values the caller put
        // on the request.
        request.setUserID(PrefSetup.getInstance().getUserDetail().getMemberID());
        request.setPassword(PrefSetup.getInstance().getPassword());
        Gson gson = new Gson();
        String json = gson.toJson(request);
        Call<Object> call = service.postRequest(json);
        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();
                JsonArray jsonArray = jsonObject.getAsJsonArray("body");

                try {
                    JsonElement jsonElement = jsonArray.get(0);
                    UpdateBankDetailResponse object = gson.fromJson(jsonElement, UpdateBankDetailResponse.class);

                    // Status 0 shows the server message and reports false with null. Status 1 or 2
                    // passes the UpdateBankDetailResponse to the callback without any dialog.
                    if (object.getStatus() == 0) {
                        PopupUtils.getInstance().showOkDialogNoCancelable(context, context.getString(R.string.alert),
                                object.getMessage(), "Done",
                                view -> {
                                    callBack.onSucess(false, response, t, errorType, null);
                                });
                    } else {
                        // The success payload is the decoded response, so the caller can read its
                        // message itself.
                        callBack.onSucess(isSucess, response, t, errorType, object);

                    }
                } catch (Exception e) {

                    PopupUtils.getInstance().showOkDialogNoCancelable(context, context.getString(R.string.alert),
                            context.getString(R.string.ERROR), "Done", view -> {
                                callBack.onSucess(false, response, t, errorType, null);
                            });
                    e.printStackTrace();
                }

            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context,
                        context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry resends the same request; its method name and
                                // credentials are set again.
                                toUpdateBankDetailsApiCall(request, context, showDialog, callBack);
                            } else {
                                context.onBackPressed();
                            }
                        });
            } else {
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context,
                        context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }
        });

    }

    /**
     * Submits a withdrawal for the stored member. Whatever the status, the server message is shown
     * first, and the result reaches the callback only after the user presses Done.
     */
    public void toWithdrawalApiCall(final WithdrawalRequest request, final BaseAppCompatActivity context, boolean showDialog, final GetListener callBack) {

        setBasicInfo(100, 100);

        request.setMethodName("WithdrawalRequest");

        // The credentials come from PrefSetup, overriding anything the caller set.
        request.setUserID(PrefSetup.getInstance().getUserDetail().getMemberID());
        request.setPassword(PrefSetup.getInstance().getPassword());
        Gson gson = new Gson();
        String json = gson.toJson(request);
        Call<Object> call = service.postRequest(json);

        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();

                JsonArray jsonArray = jsonObject.getAsJsonArray("body");

                try {
                    JsonElement jsonElement = jsonArray.get(0);
                    // Only the first body element is used, decoded as WithdrawalResponse.
                    WithdrawalResponse object = gson.fromJson(jsonElement, WithdrawalResponse.class);


                    // Shown for both outcomes, with getMessage supplying the text.
                    PopupUtils.getInstance().showOkDialogNoCancelable(context, context.getString(R.string.alert),
                            object.getMessage(), "Done",
                            view -> {
                                // The success flag comes from Status: 0 gives false and any other
                                // value gives true. The payload is null either way, so the caller
                                // sees only the flag.
                                callBack.onSucess(object.getStatus() != 0, response, t, errorType, null);
                            });

                } catch (Exception e) {

                    // Decode or index failures show the generic error and report false with null.
                    PopupUtils.getInstance().showOkDialogNoCancelable(context, context.getString(R.string.alert),
                            context.getString(R.string.ERROR), "Done", view -> {
                                callBack.onSucess(false, response, t, errorType, null);
                            });
                }

            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context,
                        context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry resends the same withdrawal request object.
                                toWithdrawalApiCall(request, context, showDialog, callBack);
                            } else {
                                context.onBackPressed();
                            }
                        });
            } else {
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context, context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }
        });
    }

    /**
     * Asks the server to send an OTP to the mobile number in the request. On a "1" Status it opens
     * a text-entry dialog and hands the typed value to the callback.
     */
    public void toSendOtpApiCall(final SendOtpRequest request, final BaseAppCompatActivity context, boolean showDialog, final GetListener callBack) {
        setBasicInfo(100, 100);
        // Only the method name is added; the mobile number and any other fields come from the
        // caller.
        request.setMethodName("MemberSendOTP");

        Gson gson = new Gson();
        String json = gson.toJson(request);
        Call<Object> call = service.postRequest(json);
        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();

                JsonArray jsonArray = jsonObject.getAsJsonArray("body");

                try {
                    // Status is compared as a string, so JSON 1 and "1" both pass. A missing
                    // Status throws inside the try and reaches the error dialog below.
                    if (jsonArray.get(0).getAsJsonObject().get("Status").getAsString().equals("1")) {
                        // The prompt names the mobile number the code was sent to. The user's
                        // entry becomes the callback's payload, and this method does not check it
                        // against anything.
                        PopupUtils.getInstance().showEditTextDialog(context, context.getString(R.string.otp), "Please wait for OTP. It has been send to \n" + request.getMobile(), "Verify", (object, value, obj) -> {
                            // Reports true with the entered value; the dialog's other two
                            // arguments are not used.
                            callBack.onSucess(true, response, t, errorType, value);

                        });
                    } else {
                        // Description carries the server's reason for refusing.
                        PopupUtils.getInstance().showOkDialogNoCancelable(context, context.getString(R.string.alert),
                                jsonArray.get(0).getAsJsonObject().get("Description").getAsString(), "Done",
                                view -> {
                                    // On refusal the callback gets the whole reply object rather
                                    // than null.
                                    callBack.onSucess(false, response, t, errorType, jsonObject);
                                });

                    }
                } catch (Exception e) {

                    // Unlike most catch blocks here, this uses the OK-button dialog and reports
                    // ErrorType.ERROR with the listener's o.
                    PopupUtils.getInstance().showOkButtonDialogNoCancelable(context, context.getString(R.string.alert),
                            context.getString(R.string.ERROR), (object, position) -> {
                                callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                            });

                }
            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context,
                        context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry sends the same mobile number, so a fresh OTP prompt
                                // follows if it succeeds.
                                toSendOtpApiCall(request, context, showDialog, callBack);
                            } else {
                                context.onBackPressed();
                            }
                        });
            } else {
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context,
                        context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }
        });
    }

    /**
     * Updates the stored member's profile. Here "body" is read as a single object, not an array,
     * and both outcomes show the server's Message before calling back.
     */
    public void toUpdateProfileApiCall(final UpDateProfileRequest request, final BaseAppCompatActivity context, boolean showDialog, final GetListener callBack) {
        setBasicInfo(100, 100);
        request.setMethodName("UpdateProfile");
        // The stored member ID and password overwrite the caller's values.
        request.setUserID(PrefSetup.getInstance().getUserDetail().getMemberID());
        request.setPassword(PrefSetup.getInstance().getPassword());

        Gson gson = new Gson();
        String json = gson.toJson(request);
        Call<Object> call = service.postRequest(json);
        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                // The whole reply tree is also what the callback receives in both branches below.
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();

                // Success requires Status to be present, primitive and equal to "1" as a string.
                // Status 1 passes; a null or object Status goes to the else branch.
                if (jsonObject.get("body").getAsJsonObject().get("Status") != null &&
                        jsonObject.get("body").getAsJsonObject().get("Status").isJsonPrimitive() &&
                        jsonObject.get("body").getAsJsonObject().get("Status").getAsString().equals("1")) {
                    // Shows Message, then reports true with the full reply object once Done is
                    // pressed.
                    PopupUtils.getInstance().showOkDialogNoCancelable(context,
                            context.getString(R.string.alert),
                            jsonObject.get("body").getAsJsonObject().get("Message").getAsString(),
                            "Done", view -> {
                                callBack.onSucess(true, response, t, errorType, jsonObject);
                            });
                } else {

                    // On failure Message is still shown, and the callback gets false with the full
                    // reply object.
                    PopupUtils.getInstance().showOkDialogNoCancelable(context,
                            context.getString(R.string.alert),
                            jsonObject.get("body").getAsJsonObject().get("Message").getAsString(),
                            "Done", view -> {
                                callBack.onSucess(false, response, t, errorType, jsonObject);
                            });

                }
            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context,
                        context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry resends the same profile request.
                                toUpdateProfileApiCall(request, context, showDialog, callBack);
                            } else {
                                context.onBackPressed();
                            }
                        });
            } else {
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context,
                        context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }
        });

    }

    /**
     * Fetches the stored member's profile. The first element is decoded as MyProfileResponse and
     * reported with true, without any status check.
     */
    public void toMyProfileApiCall(final BaseAppCompatActivity context, boolean showDialog, final GetListener callBack) {
        setBasicInfo(100, 100);

        MyProfileRequest request = new MyProfileRequest();
        request.setMethodName("MyProfile");
        request.setUserID(PrefSetup.getInstance().getUserDetail().getMemberID());
        request.setPassword(PrefSetup.getInstance().getPassword());
        // Like login and dashboard, this request also carries the local IP.
        request.setIPAddress(Utilities.getInstance().getLocalIpAddress());
        Gson gson = new Gson();
        String json = gson.toJson(request);
        Call<Object> call = service.postRequest(json);
        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {

                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();

                JsonArray jsonArray = jsonObject.getAsJsonArray("body");
                try {
                    JsonElement jsonElement = jsonArray.get(0);
                    MyProfileResponse object = gson.fromJson(jsonElement, MyProfileResponse.class);
                    // Passes true as a literal rather than isSucess; the two are equal here, since
                    // this branch requires isSucess.
                    callBack.onSucess(true, response, t, errorType, object);

                } catch (Exception e) {

                    // An empty body or a decoding failure reports false with null after Done.
                    PopupUtils.getInstance().showOkDialogNoCancelable(context,
                            context.getString(R.string.alert),
                            context.getString(R.string.ERROR),
                            "Done", view -> {
                                callBack.onSucess(false, response, t, errorType, null);
                            });

                }
            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context,
                        context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry rebuilds the request from PrefSetup.
                                toMyProfileApiCall(context, showDialog, callBack);
                            } else {
                                context.onBackPressed();
                            }
                        });
            } else {
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context,
                        context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }
        });
    }

    /**
     * Loads the states list. Only the method name is sent, so no login is needed.
     */
    public void toStateApiCall(final BaseAppCompatActivity context, boolean showDialog, final GetListener callBack) {
        setBasicInfo(100, 100);

        MethodNameRequest request = new MethodNameRequest();
        request.setMethodName("GetState");

        Gson gson = new Gson();
        String json = gson.toJson(request);
        Call<Object> call = service.postRequest(json);

        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();
                JsonArray jsonArray = jsonObject.getAsJsonArray("body");
                try {
                    List<GetSatesResponse> list = new ArrayList<>();
                    // Each body element becomes one GetSatesResponse in order. An empty body gives
                    // an empty list that still reports true.
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonElement jsonElement = jsonArray.get(i);
                        GetSatesResponse object = gson.fromJson(jsonElement, GetSatesResponse.class);
                        list.add(object);

                    }
                    // The payload is the whole list. One bad element sends the flow to the catch
                    // instead, and nothing partial is returned.
                    callBack.onSucess(true, response, t, errorType, list);
                } catch (Exception e) {

                    PopupUtils.getInstance().showOkDialogNoCancelable(context,
                            context.getString(R.string.alert),
                            context.getString(R.string.ERROR),
                            "Done", view -> {
                                callBack.onSucess(false, response, t, errorType, null);
                            });

                }

            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context,
                        context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry asks for the whole list again.
                                toStateApiCall(context, showDialog, callBack);
                            } else {
                                context.onBackPressed();
                            }
                        });
            } else {
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context,
                        context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }
        });
    }

    /**
     * Loads districts for the caller's request. This method only stamps the method name; other
     * fields are sent as the caller set them.
     */
    public void toDistrictApiCall(final BaseAppCompatActivity context, GetDistrictRequest request, boolean showDialog, final GetListener callBack) {
        setBasicInfo(100, 100);

        request.setMethodName("GetDistrict");

        Gson gson = new Gson();
        String json = gson.toJson(request);
        Call<Object> call = service.postRequest(json);

        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();
                JsonArray jsonArray = jsonObject.getAsJsonArray("body");
                try {
                    List<GetDistrictResponse> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonElement jsonElement = jsonArray.get(i);
                        // Each element is decoded on its own, so the list mirrors the body array
                        // one to one.
                        GetDistrictResponse object = gson.fromJson(jsonElement, GetDistrictResponse.class);
                        list.add(object);

                    }
                    // Reports true with the list; an empty list is possible.
                    callBack.onSucess(true, response, t, errorType, list);
                } catch (Exception e) {

                    PopupUtils.getInstance().showOkDialogNoCancelable(context,
                            context.getString(R.string.alert),
                            context.getString(R.string.ERROR),
                            "Done", view -> {
                                callBack.onSucess(false, response, t, errorType, null);
                            });

                }

            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context,
                        context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry reuses the same request object, so the same filter
                                // fields are sent again.
                                toDistrictApiCall(context, request, showDialog, callBack);
                            } else {
                                context.onBackPressed();
                            }
                        });
            } else {
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context,
                        context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }
        });
    }

    /**
     * Fetches downline entries for the stored member. Only UserID and Password are filled here;
     * the method name and any other fields come from the caller's request.
     */
    public void toDownlineApiCall(final BaseAppCompatActivity context, DownlineRequest request, boolean showDialog, final GetListener callBack) {
        setBasicInfo(100, 100);
        // The credentials overwrite whatever the caller placed on the request.
        request.setUserID(PrefSetup.getInstance().getUserDetail().getMemberID());
        request.setPassword(PrefSetup.getInstance().getPassword());
        Gson gson = new Gson();
        String json = gson.toJson(request);
        Call<Object> call = service.postRequest(json);

        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();
                JsonArray jsonArray = jsonObject.getAsJsonArray("body");
                try {
                    List<DownlineResponse> list = new ArrayList<>();
                    // Iterates the body array directly, keeping its order. Any element that fails
                    // to decode discards the whole list.
                    for (JsonElement jsonElement : jsonArray) {
                        DownlineResponse object = gson.fromJson(jsonElement, DownlineResponse.class);
                        list.add(object);
                    }

                    // Reports true with a List of DownlineResponse, which is empty for an empty
                    // body.
                    callBack.onSucess(true, response, t, errorType, list);
                } catch (Exception e) {

                    PopupUtils.getInstance().showOkDialogNoCancelable(context,
                            context.getString(R.string.alert),
                            context.getString(R.string.ERROR),
                            "Done", view -> {
                                callBack.onSucess(false, response, t, errorType, null);
                            });

                }
            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context,
                        context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry reuses the same request, with credentials read again
                                // from PrefSetup.
                                toDownlineApiCall(context, request, showDialog, callBack);
                            } else {
                                context.onBackPressed();
                            }
                        });
            } else {
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context,
                        context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }
        });

    }

    /**
     * Loads the closing list for the given type. The request carries no member credentials.
     */
    public void toClosingListApiCall(final BaseAppCompatActivity context, String closingtype, boolean showDialog, final GetListener callBack) {
        setBasicInfo(100, 100);

        ClosingListRequest request = new ClosingListRequest();
        request.setMethodName("ClosingList");
        // closingtype is copied into the request as given, and the retry below reuses the same
        // value.
        request.setClosingType(closingtype);
        Gson gson = new Gson();
        String json = gson.toJson(request);
        Call<Object> call = service.postRequest(json);

        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();
                JsonArray jsonArray = jsonObject.getAsJsonArray("body");
                try {
                    List<CloasingListResponse> list = new ArrayList<>();
                    for (JsonElement jsonElement : jsonArray) {
                        // Each element becomes one CloasingListResponse in body order.
                        CloasingListResponse object = gson.fromJson(jsonElement, CloasingListResponse.class);
                        list.add(object);
                    }

                    // Reports true with the list; an empty body gives an empty list.
                    callBack.onSucess(true, response, t, errorType, list);
                } catch (Exception e) {

                    PopupUtils.getInstance().showOkDialogNoCancelable(context,
                            context.getString(R.string.alert),
                            context.getString(R.string.ERROR),
                            "Done", view -> {
                                callBack.onSucess(false, response, t, errorType, null);
                            });

                }
            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context,
                        context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry reuses the original closing type.
                                toClosingListApiCall(context, closingtype, showDialog, callBack);
                            } else {
                                context.onBackPressed();
                            }
                        });
            } else {
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context,
                        context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }
        });
    }

    /**
     * Fetches payout report rows for the stored member. The caller's request supplies the
     * remaining fields, and each body element becomes one PayoutReportResponse.
     */
    public void toPayoutReportApiCall(final BaseAppCompatActivity context, PayoutReportRequest request, boolean showDialog, final GetListener callBack) {
        setBasicInfo(100, 100);
        request.setMethodName("PayoutReport");
        // The member ID and password overwrite the caller's values on the request.
        request.setUserID(PrefSetup.getInstance().getUserDetail().getMemberID());
        request.setPassword(PrefSetup.getInstance().getPassword());
        Gson gson = new Gson();
        String json = gson.toJson(request);
        Call<Object> call = service.postRequest(json);

        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();
                JsonArray jsonArray = jsonObject.getAsJsonArray("body");
                try {
                    List<PayoutReportResponse> list = new ArrayList<>();
                    for (JsonElement jsonElement : jsonArray) {
                        PayoutReportResponse object = gson.fromJson(jsonElement, PayoutReportResponse.class);
                        list.add(object);
                    }

                    // Reports true with the list; a single undecodable row sends the flow to the
                    // error dialog instead.
                    callBack.onSucess(true, response, t, errorType, list);
                } catch (Exception e) {

                    PopupUtils.getInstance().showOkDialogNoCancelable(context,
                            context.getString(R.string.alert),
                            context.getString(R.string.ERROR),
                            "Done", view -> {
                                callBack.onSucess(false, response, t, errorType, null);
                            });

                }
            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context,
                        context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry resends the same request object.
                                toPayoutReportApiCall(context, request, showDialog, callBack);
                            } else {
                                context.onBackPressed();
                            }
                        });
            } else {
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context,
                        context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }
        });
    }

    /**
     * Requests a password reset. It takes LoginActivity rather than the base activity and sends
     * only the caller's request plus the method name and IP, with no stored credentials.
     */
    public void toForgetPasswordApiCall(final LoginActivity context, ForgetPasswordRequest request, boolean showDialog, final GetListener callBack) {
        setBasicInfo(100, 100);
        request.setMethodName("ForgetPassword");
        // IP is set here, and again on each retry.
        request.setIPAddress(Utilities.getInstance().getLocalIpAddress());
        Gson gson = new Gson();
        String json = gson.toJson(request);
        Call<Object> call = service.postRequest(json);

        onApiListener.getApiCall(context, call, showDialog, (isSucess, response, t, errorType, o) -> {
            if (isSucess && response != null) {
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();
                JsonArray jsonArray = jsonObject.getAsJsonArray("body");

                try {
                    // A Status string of "1" selects the success dialog titled with
                    // title_forgot_password; anything else shows the alert dialog.
                    if (jsonArray.get(0).getAsJsonObject().get("Status").getAsString().equals("1")) {
                        PopupUtils.getInstance().showOkDialogNoCancelable(context,
                                context.getString(R.string.title_forgot_password),
                                jsonObject.get("body").getAsJsonArray().get(0).getAsJsonObject().get("Description").getAsString(),
                                "Ok", view -> {
                                    // Success passes the whole body array, while failure below
                                    // passes the whole reply object, so callers must handle two
                                    // payload types.
                                    callBack.onSucess(true, response, t, errorType, jsonArray);
                                });
                    } else {
                        PopupUtils.getInstance().showOkDialogNoCancelable(context,
                                context.getString(R.string.alert),
                                jsonObject.get("body").getAsJsonArray().get(0).getAsJsonObject().get("Description").getAsString(),
                                "Done", view -> {
                                    // Failure passes the full reply object after Done.
                                    callBack.onSucess(false, response, t, errorType, jsonObject);
                                });

                    }
                } catch (Exception e) {

                    // A missing Status or Description, or an empty body, ends here with the
                    // generic error.
                    PopupUtils.getInstance().showOkDialogNoCancelable(context,
                            context.getString(R.string.alert),
                            context.getString(R.string.ERROR),
                            "Done", view -> {
                                callBack.onSucess(false, response, t, errorType, null);
                            });

                }
            } else if (errorType == ErrorType.NO_INTERNET) {
                PopupUtils.getInstance().showRetryDialogNoCancelable(context,
                        context.getString(R.string.no_internet_connection),
                        context.getString(R.string.ERROR_PERSONAL_INFO), isSuccess -> {
                            if (isSuccess) {
                                // The retry reuses the same request, so its IP is read again and
                                // set on it.
                                toForgetPasswordApiCall(context, request, showDialog, callBack);
                            } else {
                                // Declining goes back from the login screen, and the callback is
                                // never called.
                                context.onBackPressed();
                            }
                        });
            } else {
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(context,
                        context.getString(R.string.alert),
                        context.getString(R.string.ERROR), (object, position) -> {
                            // As elsewhere, the error type is forced to ERROR, and the listener's
                            // extra object is passed on.
                            callBack.onSucess(false, response, t, ErrorType.ERROR, o);
                        });

            }
        });
    }
}
