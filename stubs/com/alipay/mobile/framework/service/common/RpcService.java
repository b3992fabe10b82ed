// Stand-in for the mPaaS RPC service. There is no server: getRpcProxy gives a proxy of the RPC
// interface that answers each call from the file <operationType>.json in the folder named by the
// system property "metro.rpc.dir", read with fastjson into the method's generic return type.
// Each request is written beside the answers as <operationType>.request.json (operation, headers,
// body). With no answer file the call throws RpcException (code 2, the server is not reachable);
// a file <operationType>.error.json holding {"code": n, "msg": "..."} makes it throw that error.
package com.alipay.mobile.framework.service.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.common.rpc.RpcInvokeContext;
import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobile.framework.service.annotation.SignCheck;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class RpcService {
    public static final String DIR_PROPERTY = "metro.rpc.dir";

    @SuppressWarnings("unchecked")
    public <T> T getRpcProxy(Class<T> api) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api},
                new FileAnswerHandler(new RpcInvokeContext()));
    }

    public RpcInvokeContext getRpcInvokeContext(Object proxy) {
        return ((FileAnswerHandler) Proxy.getInvocationHandler(proxy)).context;
    }

    static final class FileAnswerHandler implements InvocationHandler {
        final RpcInvokeContext context;

        FileAnswerHandler(RpcInvokeContext context) {
            this.context = context;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return "RpcProxy(" + proxy.getClass().getInterfaces()[0].getName() + ")";
                }
            }
            OperationType operation = method.getAnnotation(OperationType.class);
            if (operation == null) {
                throw new RpcException(3000, "no operation type on " + method.getName());
            }
            String op = operation.value();
            String dirName = System.getProperty(DIR_PROPERTY);
            if (dirName == null || dirName.isEmpty()) {
                throw new RpcException(RpcException.NETWORK_UNAVAILABLE, "no RPC folder set (" + DIR_PROPERTY + ")");
            }
            File dir = new File(dirName);
            writeRequest(dir, op, method, args);

            File error = new File(dir, op + ".error.json");
            if (error.isFile()) {
                JSONObject e = JSON.parseObject(read(error));
                throw new RpcException(e.getIntValue("code"), e.getString("msg"));
            }
            File answer = new File(dir, op + ".json");
            if (!answer.isFile()) {
                throw new RpcException(RpcException.NETWORK_UNAVAILABLE, "no answer for " + op);
            }
            Type type = method.getGenericReturnType();
            if (type == void.class || type == Void.class) {
                return null;
            }
            try {
                return JSON.parseObject(read(answer), type);
            } catch (RuntimeException e) {
                throw new RpcException(RpcException.DESERIALIZE_ERROR, "bad answer for " + op, e);
            }
        }

        private void writeRequest(File dir, String op, Method method, Object[] args) throws IOException {
            JSONObject request = new JSONObject(true);
            request.put("operationType", op);
            request.put("signCheck", method.isAnnotationPresent(SignCheck.class));
            request.put("headers", context.getRequestHeaders());
            request.put("body", args == null || args.length == 0 ? null : (args.length == 1 ? args[0] : args));
            dir.mkdirs();
            Files.write(new File(dir, op + ".request.json").toPath(),
                    JSON.toJSONString(request, SerializerFeature.WriteMapNullValue, SerializerFeature.PrettyFormat)
                            .getBytes(StandardCharsets.UTF_8));
        }

        private static String read(File file) throws IOException {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
    }
}
