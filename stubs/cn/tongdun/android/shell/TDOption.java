// Stand-in for the Tongdun device-fingerprint SDK's options (cn.tongdun.android.shell.TDOption),
// built by FMAgent.Builder.
package cn.tongdun.android.shell;

public class TDOption {
    public boolean production;
    public String partner;
    public String appName;
    public FMAgent.FMCallback callback;
}
