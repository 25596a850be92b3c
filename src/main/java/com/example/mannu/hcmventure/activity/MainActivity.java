/*
 * Hosts the app's drawer-based screen: a toolbar, a navigation drawer whose header shows the
 * stored user name, and one workspace container that holds one fragment at a time. Drawer
 * selections are routed to replaceFragment. That method builds the chosen fragment, or returns
 * early if ApplicationContext already reports a live fragment of the same class, and swaps it into
 * the workspace with or without a back-stack entry. Fragments call setHeading and setWallet to
 * update the two toolbar texts. Logout clears stored preferences and hands over to
 * WelcomeActivity.
 */
package com.example.mannu.hcmventure.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavo.mannu.base.BaseAppCompatActivity;
import com.evtavo.mannu.hcmventure.ApplicationContext;
import com.evtavo.mannu.hcmventure.R;
import com.example.mannu.hcmventure.fragments.BankInformation.BankInformationFragment;
import com.example.mannu.hcmventure.fragments.DashBoard.MyIncome;
import com.example.mannu.hcmventure.fragments.Main.MainBaseFragment;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.example.mannu.hcmventure.fragments.base.FragmentNames;
import com.example.mannu.hcmventure.fragments.direct.DirectFragment;
import com.example.mannu.hcmventure.fragments.downline.DownlineFragment;
import com.example.mannu.hcmventure.fragments.payout.PayoutReportFragment;
import com.example.mannu.hcmventure.fragments.profile.MyProfileFragment;
import com.evtavo.mannu.hcmventure.fragments.recharge.MobilePrepaidFragment;
import com.example.mannu.hcmventure.fragments.recharge.Recharge;
import com.example.mannu.hcmventure.fragments.royalty.RoyaltyReportFragment;
import com.example.mannu.hcmventure.fragments.withdrawal.WithdrawalRequestBlankFragment;
import com.example.mannu.hcmventure.utils.PrefSetup;
import com.evtavo.mannu.utilities.Utilities;
import com.evtavo.mannu.hcmventure.activity.WelcomeActivity;

public class MainActivity extends BaseAppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {


    /**
     * Toolbar heading and wallet texts are filled by ButterKnife.bind in onCreate; setHeading and
     * setWallet write to them, so those calls only work after onCreate has bound them.
     */
    @BindView(R.id.txt_headingMA)
    TextView txt_headingMA;
    @BindView(R.id.txt_wallet)
    TextView txt_wallet;

    /**
     * Holds the fragment last created by replaceFragment; it is reassigned only inside that
     * method's switch and is then configured and committed.
     */
    private BaseFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to follow setContentView because the annotated views are looked up in the
        // layout inflated there.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Links the drawer to the toolbar's home button; the two strings describe the open and
        // close actions, and syncState makes the icon match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The drawer header's first view holds the name label, filled from the user detail that
        // PrefSetup keeps.
        TextView txt_name = navigationView.getHeaderView(0).findViewById(R.id.txt_userName);
        txt_name.setText(PrefSetup.getInstance().getUserDetail().getName());

        // Called last so the toolbar and drawer exist before the first fragment is shown.
        initializeView();
    }

    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only when it is already closed does the default
        // handling pop the fragment back stack or finish the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void initializeView() {
        super.initializeView();
        // The starting screen is MyIncome, shown as a root screen with no back-stack entry and an
        // emptied stack, so Back from here leaves the activity.
        replaceFragment(FragmentNames.MyIncome, null, true, true);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Home, income and recharge are shown as root screens that clear the back stack; the other
        // screens are pushed onto it, so Back returns to the screen before them. Choosing the
        // screen that is already live does not rebuild it, because replaceFragment returns early.
        if (id == R.id.nav_home) {
            replaceFragment(FragmentNames.MyIncome, null, true, true);
        } else if (id == R.id.nav_profile) {
            replaceFragment(FragmentNames.MyProfileFragment, null, false, false);
        } else if (id == R.id.nav_downline) {
            replaceFragment(FragmentNames.DownlineFragment, null, false, false);
        } else if (id == R.id.nav_direct_report) {
            replaceFragment(FragmentNames.DirectFragment, null, false, false);
        } else if (id == R.id.nav_bank) {
            replaceFragment(FragmentNames.BankInformationFragment, null, false, false);
        } else if (id == R.id.nav_withdrawal) {
            replaceFragment(FragmentNames.WithdrawalRequestBlankFragment, null, false, false);
        } else if (id == R.id.nav_income) {
            replaceFragment(FragmentNames.MyIncome, null, true, true);
        } else if (id == R.id.nav_recharge) {
            replaceFragment(FragmentNames.Recharge, null, true, true);
        } else if (id == R.id.nav_payout) {
            replaceFragment(FragmentNames.PayoutReportFragment, null, false, false);
        } else if (id == R.id.nav_royalty) {
            replaceFragment(FragmentNames.RoyaltyReportFragment, null, false, false);
        } else if (id == R.id.nav_share) {
            // Share passes the share link from the stored user detail to Utilities; the workspace
            // fragment is left as it is.
            Utilities.getInstance().shareApplication(this, PrefSetup.getInstance().getUserDetail().getShareLink());
        } else if (id == R.id.nav_logout) {
            // Logout clears stored preferences and finishes this activity. It then resets the live
            // fragment to a plain BaseFragment, so no instanceof check in replaceFragment matches
            // a stale screen after the next login. Finally it opens WelcomeActivity.
            PrefSetup.getInstance().clearPrefSetup();
            finish();
            ApplicationContext.getInstance().setLiveFragment(new BaseFragment());
            startActivity(new Intent(this, WelcomeActivity.class));
        }

        // The drawer is closed after every choice, logout included, and returning true marks the
        // item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Shows the named fragment. data, if not null, becomes its arguments. isFirst false
     * puts the transaction on the back stack under the fragment's class name. isClearBackStack
     * pops every stacked entry first.
     */
    public void replaceFragment(FragmentNames fragmentName, Bundle data, boolean
            isFirst, boolean isClearBackStack) {
        // Any open soft keyboard is hidden before the screen changes.
        Utilities.getInstance().hideKeyboard(this);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // popBackStack only queues the pop, and it is queued before this transaction's commit, so
        // it runs first; it also stays queued when a case below returns early.
        if (isClearBackStack)
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        switch (fragmentName) {

            case MainBaseFragment:
                // Each case returns without a transaction when ApplicationContext's live fragment
                // is already an instance of the requested class. For example, choosing profile
                // while a MyProfileFragment is live leaves the screen untouched.
                if (ApplicationContext.getInstance().getLiveFragment() != null && ApplicationContext.getInstance().getLiveFragment() instanceof MainBaseFragment)
                    return;
                fragment = new MainBaseFragment();
                break;

            case MyIncome:
                if (ApplicationContext.getInstance().getLiveFragment() != null && ApplicationContext.getInstance().getLiveFragment() instanceof MyIncome)
                    return;
                fragment = new MyIncome();
                break;

            case BankInformationFragment:
                if (ApplicationContext.getInstance().getLiveFragment() != null && ApplicationContext.getInstance().getLiveFragment() instanceof BankInformationFragment)
                    return;
                fragment = new BankInformationFragment();
                break;

            case WithdrawalRequestBlankFragment:
                if (ApplicationContext.getInstance().getLiveFragment() != null && ApplicationContext.getInstance().getLiveFragment() instanceof WithdrawalRequestBlankFragment)
                    return;
                fragment = new WithdrawalRequestBlankFragment();
                break;

            case MyProfileFragment:
                if (ApplicationContext.getInstance().getLiveFragment() != null && ApplicationContext.getInstance().getLiveFragment() instanceof MyProfileFragment)
                    return;
                fragment = new MyProfileFragment();
                break;

            case DownlineFragment:
                if (ApplicationContext.getInstance().getLiveFragment() != null && ApplicationContext.getInstance().getLiveFragment() instanceof DownlineFragment)
                    return;
                fragment = new DownlineFragment();
                break;

            case DirectFragment:
                if (ApplicationContext.getInstance().getLiveFragment() != null && ApplicationContext.getInstance().getLiveFragment() instanceof DirectFragment)
                    return;
                fragment = new DirectFragment();
                break;

            case Recharge:
                if (ApplicationContext.getInstance().getLiveFragment() != null && ApplicationContext.getInstance().getLiveFragment() instanceof Recharge)
                    return;
                fragment = new Recharge();
                break;

            case MobilePrepaidFragment:
                if (ApplicationContext.getInstance().getLiveFragment() != null && ApplicationContext.getInstance().getLiveFragment() instanceof MobilePrepaidFragment)
                    return;
                fragment = new MobilePrepaidFragment();
                break;

            case PayoutReportFragment:
                if (ApplicationContext.getInstance().getLiveFragment() != null && ApplicationContext.getInstance().getLiveFragment() instanceof PayoutReportFragment)
                    return;
                fragment = new PayoutReportFragment();
                break;

            case RoyaltyReportFragment:
                if (ApplicationContext.getInstance().getLiveFragment() != null && ApplicationContext.getInstance().getLiveFragment() instanceof RoyaltyReportFragment)
                    return;
                fragment = new RoyaltyReportFragment();
                break;

        }
        // Arguments are attached only when a bundle is given; if setArguments throws, the current
        // arguments are printed and the transaction still goes ahead.
        if (data != null)
            try {
                fragment.setArguments(data);
            } catch (Exception e) {
                System.out.println(fragment.getArguments());
            }

        // Root screens skip the back stack; other screens are recorded under their fully qualified
        // class name, such as the profile fragment's class name.
        if (!isFirst) {
            ft.addToBackStack(fragment.getClass().getName());
        }
        // The enum's value is stored on the fragment before the transaction is committed, so it is
        // already set when the fragment's lifecycle begins.
        fragment.fragmentType = fragmentName.getValue();
        // replace removes whatever fragment occupies rl_workSpace. commit is asynchronous, so the
        // new fragment appears on a later pass of the main thread. Committing after the activity
        // has saved its state throws IllegalStateException.
        ft.replace(R.id.rl_workSpace, fragment);
        ft.commit();
    }

    public void setHeading(String heading) {
        txt_headingMA.setText(heading);
    }

    public void setWallet(String value) {
        // The text is the Rs string resource, a space, then the value exactly as passed, so a
        // value of 250.00 shows after that prefix and one space, with no formatting applied.
        txt_wallet.setText(getString(R.string.Rs) + " " + value);
    }

}
