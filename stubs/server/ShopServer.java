// Stand-in for the app's shop server (the real one cannot be had): a small working shop that answers
// every path of network/Api.java from its own in-memory state, seeded from seed.json beside this class.
// SMS verification codes are printed on System.out. Pictures are solid-colour PNGs made here.
// Start: java -cp <compiled stubs/server>:stubs:<app classpath> -Dshop.port=8090 server.ShopServer
// (port default 8090); in tests: ShopServer.start(0).getAddress().getPort().
// Demo login: 13800000000 / 123456.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class ShopServer {
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    interface Route {
        Object run(Map<String, String> p);
    }

    static class Own { String id, uid; }
    static class Cate { String id, topic; List<Cate> subs = new ArrayList<>(); }
    static class Attr { String topic; List<String> opts; List<Double> add; }
    static class Prod { String id, cate, name, unit, intro; double price; int stock, sales, hits, score, isnew; List<Attr> attrs = new ArrayList<>(); Map<String, Integer> stocks = new HashMap<>(); }
    static class News { String id, type, topic, time, content; }
    static class User { String userid, phone, pass, name, face = "avatar.png"; }
    static class Addr extends Own { String user, phone, pname, cname, rname, address, isdefault = "0"; }
    static class Line extends Own { String gid, key = "", attr, name; int count; double price; }
    static class Rec extends Own { String gid, type, remark, time, content; double amount; int score; }
    static class Order { int Id; String sn, uid, addr, pay = "1", state = "1", iscomment = "0", time, remark = "", user, phone, pname, cname, rname, address; double freight; List<Line> lines = new ArrayList<>(); }
    static class Seed {
        String tel; double freight, freeFrom; int banners; Map<String, List<String>> pages;
        List<Cate> cates; List<Prod> products; List<News> news; List<User> users; List<Addr> addresses; List<Line> cart;
        List<Order> orders; List<Rec> favs, history, wallet, comments;
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Seed seed;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, List<Line>> checkouts = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random rnd = new Random();
    int seq = 1000;
    String base, type;
    byte[] body;

    public static void main(String[] args) {
        HttpServer h = start(Integer.getInteger("shop.port", 8090));
        System.out.println("Shop server stand-in: http://127.0.0.1:" + h.getAddress().getPort() + "/");
    }

    public static HttpServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        ShopServer srv = new ShopServer();
        try {
            HttpServer h = HttpServer.create(new InetSocketAddress(port), 0);
            h.createContext("/", srv::handle);
            h.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r);
                t.setDaemon(true);
                return t;
            }));
            h.start();
            return h;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    ShopServer() {
        seed = gson.fromJson(new InputStreamReader(ShopServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), Seed.class);
        for (Order o : seed.orders) {
            o.Id = ++seq;
            for (Line l : o.lines) {
                Line t = find(prod(l.gid), l.key);
                l.name = t.name;
                l.attr = t.attr;
                l.price = t.price;
            }
            ship(o, one(seed.addresses, o.uid, o.addr));
            o.freight = freight(sum(o.lines));
        }
        routes();
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), ct = ex.getRequestHeaders().getFirst("Content-Type"), host = ex.getRequestHeaders().getFirst("Host");
        byte[] in = ex.getRequestBody().readAllBytes(), out;
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) form(new String(in, StandardCharsets.UTF_8), p);
        String mime = "application/json; charset=utf-8";
        int status = 200;
        synchronized (this) {
            base = "http://" + (host == null ? "127.0.0.1" : host) + "/";
            body = in;
            type = ct;
            try {
                if (path.startsWith("/uploads/images/") || path.startsWith("/img/")) {
                    out = image(path.substring(path.lastIndexOf('/') + 1));
                    mime = "image/png";
                } else if (path.endsWith(".html")) {
                    out = html(path).getBytes(StandardCharsets.UTF_8);
                    mime = "text/html; charset=utf-8";
                } else {
                    Route r = routes.get(path.substring(1));
                    if (r == null) status = 404;
                    out = json(r == null ? m("success", 0, "msg", "没有这个接口: " + path) : r.run(p));
                }
            } catch (Fail f) {
                out = json(m("success", 0, "msg", f.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = json(m("success", 0, "msg", "服务器错误: " + e));
            }
        }
        ex.getResponseHeaders().set("Content-Type", mime);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    void routes() {
        route("Register/getRegVerifCode", p -> {
            if (byPhone(phone(p)) != null) throw new Fail("该手机号已注册");
            return sms(p);
        });
        route("Login/getPassVerifCode", p -> {
            if (byPhone(phone(p)) == null) throw new Fail("该手机号未注册");
            return sms(p);
        });
        route("User/ChangePhoneCode", p -> {
            user(p);
            if (byPhone(phone(p)) != null) throw new Fail("该手机号已被使用");
            return sms(p);
        });
        route("Register/create", p -> {
            String ph = phone(p);
            if (byPhone(ph) != null) throw new Fail("该手机号已注册");
            if (str(p, "pass").isEmpty()) throw new Fail("请输入密码");
            check(ph, p);
            User u = new User();
            u.userid = id();
            u.phone = ph;
            u.pass = str(p, "pass");
            u.name = "用户" + ph.substring(7);
            seed.users.add(u);
            return ok(m("userid", u.userid));
        });
        route("Login/login", p -> {
            User u = byPhone(str(p, "user"));
            if (u == null || !u.pass.equalsIgnoreCase(str(p, "pass"))) throw new Fail("账号或密码错误");
            return ok(userModel(u));
        });
        route("Login/msgLogin", p -> {
            User u = byPhone(phone(p));
            if (u == null) throw new Fail("该手机号未注册");
            check(u.phone, p);
            return ok(userModel(u));
        });
        route("Login/ResetPass", p -> {
            User u = byPhone(phone(p));
            if (u == null) throw new Fail("该手机号未注册");
            if (str(p, "pass").isEmpty()) throw new Fail("请输入密码");
            check(u.phone, p);
            u.pass = str(p, "pass");
            return msg("密码重置成功");
        });
        route("User/ModPass", p -> {
            User u = user(p);
            if (!u.pass.equalsIgnoreCase(str(p, "oldpass"))) throw new Fail("原密码错误");
            if (str(p, "newpass").isEmpty()) throw new Fail("请输入新密码");
            u.pass = str(p, "newpass");
            return msg("密码修改成功");
        });
        route("User/modUser", p -> {
            User u = user(p);
            String f = str(p, "modField"), v = str(p, "modVal");
            if (v.isEmpty()) throw new Fail("修改内容不能为空");
            if (f.equals("userface")) u.face = v;
            else if (f.equals("tel")) newPhone(u, phone(m("phone", v)));
            else throw new Fail("不能修改" + f);
            return msg("修改成功");
        });
        route("User/changePhone", p -> {
            User u = user(p);
            String ph = phone(p);
            check(ph, p);
            newPhone(u, ph);
            return msg("手机号修改成功");
        });
        route("Upload/uploadFormPic", p -> {
            String b = new String(body, StandardCharsets.ISO_8859_1), bd = type == null || !type.contains("boundary=") ? null : type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            if (bd != null) for (String part : b.split("--" + bd)) {
                int h = part.indexOf("\r\n\r\n"), f = part.indexOf("filename=\"");
                if (h < 0 || f < 0 || f > h) continue;
                String fn = part.substring(f + 10, part.indexOf('"', f + 10)), name = "face_" + id() + (fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : ".png");
                files.put(name, part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                return ok(m("pic", name, "url", pic(name)));
            }
            throw new Fail("请选择图片");
        });
        route("Index/getMallData", p -> {
            List<Object> banner = new ArrayList<>(), cate = new ArrayList<>(), pg = null;
            for (int i = 1; i <= seed.banners; i++) banner.add(m("pic", "banner" + i + ".png"));
            for (int i = 0; i < seed.cates.size(); i++) {
                if (i % 8 == 0) cate.add(pg = new ArrayList<>());
                Cate c = seed.cates.get(i);
                pg.add(m("id", c.id, "icons", pic("c" + c.id + ".png"), "topic", c.topic));
            }
            List<Prod> hot = new ArrayList<>(seed.products);
            hot.sort(Comparator.comparingInt((Prod x) -> -x.hits));
            return ok(m("banner", banner, "newslist", map(seed.news.subList(0, Math.min(5, seed.news.size())), n -> m("id", n.id, "topic", n.topic)),
                    "prolist", map(page(seed.products, p), this::brief), "hotpro", map(hot.subList(0, Math.min(4, hot.size())), this::brief), "cate", cate));
        });
        route("News/getNewsList", p -> ok(map(page(filter(seed.news, n -> str(p, "type").isEmpty() || n.type.equals(str(p, "type"))), p),
                n -> m("id", n.id, "topic", n.topic, "pic", pic("n" + n.id + ".png"), "url", base + "news/" + n.id + ".html", "time", n.time, "intro", n.content))));
        route("Product/getCategory", p -> ok(map(page(seed.cates, p), c -> m("Id", c.id, "topic", c.topic, "icons", pic("c" + c.id + ".png"),
                "mdata", map(c.subs, x -> m("Id", x.id, "topic", x.topic, "pic", "c" + x.id + ".png"))))));
        route("Product/getProduct", p -> {
            String tag = str(p, "ctag").isEmpty() ? str(p, "mtag") : str(p, "ctag"), kw = str(p, "keyword").toLowerCase(), t = str(p, "ordtype");
            List<Prod> l = filter(seed.products, x -> (tag.isEmpty() || x.cate.equals(tag) || seed.cates.stream().anyMatch(c -> c.id.equals(tag)
                    && c.subs.stream().anyMatch(sc -> sc.id.equals(x.cate)))) && x.name.toLowerCase().contains(kw));
            Comparator<Prod> c = t.equals("sale") ? Comparator.comparingInt((Prod x) -> x.sales) : t.equals("price") ? Comparator.comparingDouble((Prod x) -> x.price)
                    : t.equals("hit") ? Comparator.comparingInt((Prod x) -> x.hits) : null;
            if (c != null) l.sort(str(p, "ord").equals("2") ? c : c.reversed());
            return ok(m("proList", map(page(l, p), x -> m("Id", x.id, "pic", "p" + x.id + "_1.png", "productname", x.name,
                    "sellcount", "" + x.sales, "webprice", f2(x.price), "prounit", x.unit, "ctag", x.cate, "comCount", "" + reviews(x).size(), "isnew", x.isnew))));
        });
        route("Product/Item", p -> {
            Prod x = prod(str(p, "id"));
            User u = seed.users.stream().filter(v -> v.userid.equals(str(p, "userid"))).findFirst().orElse(null);
            x.hits++;
            List<Object> hist = new ArrayList<>(), attr = new ArrayList<>(), prices = new ArrayList<>(), attrpic = new ArrayList<>();
            if (u != null) {
                seed.history.removeIf(r -> r.uid.equals(u.userid) && r.gid.equals(x.id));
                seed.history.add(0, rec(u, x.id));
                for (Rec r : filter(mine(seed.history, u), r -> !r.gid.equals(x.id)))
                    if (hist.size() < 3) hist.add(m("gid", r.gid, "pic", "p" + r.gid + "_1.png", "productname", prod(r.gid).name, "webprice", f2(prod(r.gid).price)));
            }
            for (int g = 0; g < x.attrs.size(); g++) {
                List<Object> opts = new ArrayList<>();
                for (int k = 0; k < x.attrs.get(g).opts.size(); k++) {
                    opts.add(m("Id", oid(x, g, k), "topic", x.attrs.get(g).opts.get(k), "ischecked", 0));
                    if (g == 0) attrpic.add(m("Id", oid(x, g, k), "pic", "p" + x.id + "_" + (k % 3 + 1) + ".png"));
                }
                attr.add(m("Id", x.id + "_" + g, "topic", x.attrs.get(g).topic, "attrList", opts));
            }
            List<Line> cs = combos(x);
            int total = 0;
            for (Line c : cs) {
                total += stock(x, c.key);
                prices.add(m("key_id", c.key, "price", f2(c.price), "stock", "" + stock(x, c.key)));
            }
            List<Rec> rv = reviews(x);
            return ok(m("Id", x.id, "pic", "p" + x.id + "_1.png", "productname", x.name, "webprice", f2(x.price),
                    "prounit", x.unit, "stock", "" + total, "intro", x.intro, "ctag", x.cate, "isnew", x.isnew,
                    "score", rv.isEmpty() ? x.score : (int) Math.round(rv.stream().mapToInt(r -> r.score).average().getAsDouble()),
                    "sellcount", "" + x.sales, "uri", base + "product/" + x.id + ".html",
                    "isCollect", u != null && seed.favs.stream().anyMatch(f -> f.uid.equals(u.userid) && f.gid.equals(x.id)) ? "1" : "0",
                    "cartCount", "" + (u == null ? 0 : cartCount(u)), "defattrid", cs.get(0).key, "defattr", cs.get(0).attr,
                    "anglepic", Arrays.asList("p" + x.id + "_1.png", "p" + x.id + "_2.png", "p" + x.id + "_3.png"),
                    "attrpic", attrpic, "history", hist, "attr", attr, "attrPrice", prices));
        });
        route("Product/Collect", p -> {
            User u = user(p);
            Prod x = prod(str(p, "id"));
            boolean on = !str(p, "act").equals("cancel");
            seed.favs.removeIf(f -> f.uid.equals(u.userid) && f.gid.equals(x.id));
            if (on) seed.favs.add(0, rec(u, x.id));
            return m("success", 1, "msg", on ? "收藏成功" : "已取消收藏", "data", m("isCollect", on ? 1 : 0));
        });
        route("User/CenterInfo", p -> {
            User u = user(p);
            return ok(m("phone", u.phone, "user", u.name, "userface", u.face, "tel", seed.tel, "collCount", "" + mine(seed.favs, u).size(),
                    "historyCount", "" + mine(seed.history, u).size(), "waitpayCount", "" + tab(u, 1).size(), "shipCount", tab(u, 2).size(),
                    "goodsCount", tab(u, 3).size(), "commentCount", tab(u, 4).size(), "amount", f2(balance(u))));
        });
        route("User/getProductHistory", p -> ok(map(page(mine(seed.history, user(p)), p), r -> m("id", r.id, "gid", r.gid, "pic", pic("p" + r.gid + "_1.png"),
                "productname", prod(r.gid).name, "webprice", f2(prod(r.gid).price), "time", r.time))));
        route("User/delHistory", p -> msg("已删除" + del(seed.history, user(p), str(p, "id")) + "条"));
        route("User/getProductCollection", p -> ok(map(page(mine(seed.favs, user(p)), p), r -> m("id", r.id, "gid", r.gid, "pic", pic("p" + r.gid + "_1.png"),
                "productname", prod(r.gid).name, "price", f2(prod(r.gid).price), "count", "" + filter(seed.favs, f -> f.gid.equals(r.gid)).size(), "time", r.time))));
        route("User/delCollection", p -> msg("已删除" + del(seed.favs, user(p), str(p, "id")) + "条"));
        route("User/Amount", p -> {
            User u = user(p);
            return ok(m("amount", f2(balance(u)), "payRecord", map(page(mine(seed.wallet, u), p),
                    r -> m("id", r.id, "type", r.type, "money", f2(r.amount), "remark", r.remark, "time", r.time))));
        });
        route("User/getPoster", p -> ok(m("share_pic", "poster_" + user(p).userid + ".png")));
        route("User/commentList", p -> {
            List<Rec> l = mine(seed.comments, user(p));
            return ok(m("total", l.size(), "proData", map(page(l, p), r -> m("gid", r.gid, "productname", prod(r.gid).name, "pic", "p" + r.gid + "_1.png",
                    "price", f2(prod(r.gid).price), "content", r.content, "score", r.score, "time", r.time))));
        });
        route("Cart/addCart", p -> {
            User u = user(p);
            Line l = line(str(p, "id"), str(p, "attrid"), num(p, "count", 1));
            Line c = filter(mine(seed.cart, u), x -> x.gid.equals(l.gid) && x.key.equals(l.key)).stream().findFirst().orElse(null);
            if (c != null) c.count = line(c.gid, c.key, c.count + l.count).count;
            else {
                l.id = id();
                l.uid = u.userid;
                seed.cart.add(0, l);
            }
            return m("success", 1, "msg", "已加入购物车", "data", m("count", "" + cartCount(u)));
        });
        route("Cart/getCartList", p -> ok(map(mine(seed.cart, user(p)), c -> {
            Line t = find(prod(c.gid), c.key);
            return m("id", c.id, "gid", c.gid, "pic", pic("p" + c.gid + "_1.png"), "productname", t.name, "attr", t.attr, "attrid", c.key,
                    "price", f2(t.price), "count", "" + c.count, "stock", "" + stock(prod(c.gid), c.key));
        })));
        route("Cart/getCartNum", p -> ok(m("mycart", "" + cartCount(user(p)))));
        route("Cart/updateCart", p -> {
            User u = user(p);
            Line c = one(seed.cart, u.userid, str(p, "id"));
            String act = str(p, "act");
            int n = act.equals("plus") ? c.count + 1 : act.equals("minus") ? c.count - 1 : num(p, "count", 0);
            if (n < 1) throw new Fail("数量不能少于1");
            c.count = line(c.gid, c.key, n).count;
            return ok(m("count", "" + n));
        });
        route("Cart/delCart", p -> {
            User u = user(p);
            return ok(m("delcount", del(seed.cart, u, str(p, "id")), "count", "" + cartCount(u)));
        });
        route("Order/placeOrder", p -> {
            User u = user(p);
            List<Line> ls = new ArrayList<>();
            if (p.containsKey("gid")) ls.add(line(str(p, "gid"), str(p, "attrid"), num(p, "count", 1)));
            else for (String id : ids(str(p, "id"))) {
                Line c = one(seed.cart, u.userid, id), l = line(c.gid, c.key, c.count);
                l.id = c.id;
                ls.add(l);
            }
            if (ls.isEmpty()) throw new Fail("请选择商品");
            for (Line l : ls) l.uid = u.userid;
            String cid = id();
            checkouts.put(cid, ls);
            Addr a = mine(seed.addresses, u).stream().min(Comparator.comparing((Addr x) -> x.isdefault.equals("1") ? 0 : 1)).orElse(new Addr());
            double g = sum(ls);
            return ok(m("address", a.id == null ? m("id", "", "user", "", "phone", "", "pname", "", "cname", "", "rname", "", "address", "") : addr(a),
                    "orderList", map(ls, l -> m("pic", pic("p" + l.gid + "_1.png"), "goodsname", l.name, "attr", l.attr, "price", f2(l.price), "count", "" + l.count)),
                    "cartid", cid, "postAge", f2(freight(g)), "proPrice", f2(g), "allcount", "" + ls.stream().mapToInt(l -> l.count).sum(), "allprice", f2(g + freight(g))));
        });
        route("Order/sendOrder", p -> {
            User u = user(p);
            List<Line> ls = checkouts.get(str(p, "id"));
            if (ls == null || !ls.get(0).uid.equals(u.userid)) throw new Fail("订单已失效，请重新下单");
            if (str(p, "addressid").isEmpty()) throw new Fail("请选择收货地址");
            Addr a = one(seed.addresses, u.userid, str(p, "addressid"));
            for (Line l : ls) line(l.gid, l.key, l.count);
            Order o = new Order();
            o.Id = ++seq;
            o.sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.Id;
            o.uid = u.userid;
            o.time = now();
            o.remark = str(p, "remark");
            o.lines = ls;
            o.freight = freight(sum(ls));
            ship(o, a);
            for (Line l : ls) {
                Prod x = prod(l.gid);
                x.stocks.put(l.key, stock(x, l.key) - l.count);
                x.sales += l.count;
                seed.cart.removeIf(c -> c.id.equals(l.id));
            }
            checkouts.remove(str(p, "id"));
            seed.orders.add(0, o);
            return ok(m("ordersn", o.sn, "payamount", f2(sum(ls) + o.freight)));
        });
        route("User/myOrder", p -> ok(map(page(tab(user(p), num(p, "type", 0)), p), o -> m("Id", "" + o.Id, "order_sn", o.sn, "pay_state", o.pay,
                "order_state", o.state, "iscomment", o.iscomment, "freight", f2(o.freight), "payamount", sum(o.lines) + o.freight,
                "order_time", o.time, "time", o.time, "count", o.lines.stream().mapToInt(l -> l.count).sum(), "proData", proData(o)))));
        route("User/OrderView", p -> {
            User u = user(p);
            Order o = order(u, p);
            double g = sum(o.lines);
            return ok(m("Id", "" + o.Id, "order_sn", o.sn, "pay_state", o.pay, "order_state", o.state, "iscomment", o.iscomment,
                    "freight", f2(o.freight), "goodsprice", f2(g), "payamount", f2(g + o.freight), "orderprice", g + o.freight,
                    "realprice", g + o.freight, "receiver", o.user, "mobile", o.phone, "province", o.pname, "city", o.cname, "region", o.rname,
                    "address", o.pname + o.cname + o.rname + o.address, "user", u.phone, "message", o.remark, "order_time", o.time, "time", o.time,
                    "proData", proData(o)));
        });
        route("User/cancelOrder", p -> {
            Order o = order(user(p), p);
            if (o.pay.equals("1")) for (Line l : o.lines) {
                Prod x = prod(l.gid);
                x.stocks.put(l.key, stock(x, l.key) + l.count);
                x.sales -= l.count;
            }
            else if (!o.state.equals("3")) throw new Fail("订单已付款，不能取消");
            seed.orders.remove(o);
            return msg(o.pay.equals("1") ? "订单已取消" : "订单已删除");
        });
        route("User/receiptGoods", p -> {
            Order o = order(user(p), p);
            if (!o.pay.equals("2") || !o.state.equals("2")) throw new Fail("订单不是待收货状态");
            o.state = "3";
            return msg("确认收货成功");
        });
        route("User/refund", p -> {
            Order o = order(user(p), p);
            if (!o.pay.equals("2")) throw new Fail("订单未付款");
            return msg("退款申请已提交");
        });
        // Unlike real WeChat Pay, where the prepay id comes from WeChat's unified-order API and
        // the sign is made with the merchant's own API key, this stub takes the prepay id from the
        // order number and signs with a fixed key and a fixed partner id. The app gets pay
        // parameters that look right, but WeChat has no matching prepay order behind them. The
        // order's pay state is also left unchanged here.
        route("WxPay/wxPay", p -> {
            Order o = order(user(p), p);
            if (!o.pay.equals("1")) throw new Fail("订单已支付");
            Map<String, Object> w = new TreeMap<>();
            w.put("appid", System.getProperty("shop.wxappid", "YOUR_WX_APP_ID"));
            w.put("noncestr", Long.toHexString(rnd.nextLong()));
            w.put("package", "Sign=WXPay");
            w.put("partnerid", "1900000109");
            w.put("prepayid", "wx" + o.sn);
            w.put("timestamp", "" + System.currentTimeMillis() / 1000);
            w.put("sign", md5(w.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")) + "&key=shopstandin").toUpperCase());
            return ok(w);
        });
        route("User/Address", p -> {
            List<Addr> l = mine(seed.addresses, user(p));
            l.sort(Comparator.comparing((Addr a) -> a.isdefault.equals("1") ? 0 : 1));
            return ok(map(page(l, p), this::addr));
        });
        route("User/AddressAdd", p -> saveAddr(user(p), new Addr(), p));
        route("User/AddressMod", p -> saveAddr(user(p), one(seed.addresses, str(p, "userid"), str(p, "id")), p));
        route("User/AddressDel", p -> {
            User u = user(p);
            Addr a = one(seed.addresses, u.userid, str(p, "id"));
            seed.addresses.remove(a);
            List<Addr> l = mine(seed.addresses, u);
            if (a.isdefault.equals("1") && !l.isEmpty()) l.get(0).isdefault = "1";
            return m("success", 1, "msg", "删除成功", "data", m("Id", Integer.parseInt(a.id)));
        });
    }

    // Shop helpers

    Map<String, Object> sms(Map<String, String> p) {
        String ph = phone(p), c = "";
        for (int i = Math.max(4, Math.min(8, num(p, "len", 4))); i > 0; i--) c += rnd.nextInt(10);
        codes.put(ph, c);
        System.out.println("SMS code for " + ph + ": " + c);
        return msg("验证码已发送");
    }

    void check(String phone, Map<String, String> p) {
        if (str(p, "code").isEmpty() || !str(p, "code").equals(codes.get(phone))) throw new Fail("验证码错误");
        codes.remove(phone);
    }

    static String phone(Map<String, ?> p) {
        String v = p.get("phone") == null ? "" : p.get("phone").toString().trim();
        if (!v.matches("1\\d{10}")) throw new Fail("请输入正确的手机号码");
        return v;
    }

    void newPhone(User u, String ph) {
        User o = byPhone(ph);
        if (o != null && o != u) throw new Fail("该手机号已被使用");
        u.phone = ph;
    }

    User byPhone(String ph) {
        return seed.users.stream().filter(u -> u.phone.equals(ph)).findFirst().orElse(null);
    }

    User userById(String id) {
        return seed.users.stream().filter(u -> u.userid.equals(id)).findFirst().orElseThrow(() -> new Fail("请先登录"));
    }

    User user(Map<String, String> p) {
        return userById(str(p, "userid"));
    }

    Map<String, Object> userModel(User u) {
        return m("userid", u.userid, "phone", u.phone, "user", u.name, "userface", u.face);
    }

    Prod prod(String id) {
        return seed.products.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow(() -> new Fail("商品不存在"));
    }

    Map<String, Object> brief(Prod x) {
        return m("id", x.id, "pic", pic("p" + x.id + "_1.png"), "productname", x.name, "webprice", f2(x.price), "sellcount", "" + x.sales);
    }

    List<Rec> reviews(Prod x) {
        return filter(seed.comments, r -> r.gid.equals(x.id));
    }

    // A spec option's id is product id*100 + group*10 + option index + 1; a spec key joins one option id per group with "_".
    static String oid(Prod x, int g, int k) {
        return "" + (Integer.parseInt(x.id) * 100 + g * 10 + k + 1);
    }

    List<Line> combos(Prod x) {
        List<Line> r = Collections.singletonList(spec(x, "", "", x.price));
        for (int g = 0; g < x.attrs.size(); g++) {
            Attr a = x.attrs.get(g);
            List<Line> n = new ArrayList<>();
            for (Line c : r)
                for (int k = 0; k < a.opts.size(); k++)
                    n.add(spec(x, c.key + (g > 0 ? "_" : "") + oid(x, g, k), (c.attr + " " + a.opts.get(k)).trim(), c.price + (a.add == null ? 0 : a.add.get(k))));
            r = n;
        }
        return r;
    }

    static Line spec(Prod x, String key, String attr, double price) {
        Line l = new Line();
        l.gid = x.id;
        l.name = x.name;
        l.key = key;
        l.attr = attr;
        l.price = price;
        return l;
    }

    Line find(Prod x, String key) {
        return combos(x).stream().filter(l -> l.key.equals(key == null ? "" : key)).findFirst().orElseThrow(() -> new Fail("请选择商品规格"));
    }

    Line line(String gid, String key, int count) {
        Prod x = prod(gid);
        Line l = find(x, key);
        if (count < 1) throw new Fail("数量不正确");
        if (count > stock(x, l.key)) throw new Fail("库存不足");
        l.count = count;
        return l;
    }

    static int stock(Prod x, String key) {
        return x.stocks.getOrDefault(key, x.stock);
    }

    int cartCount(User u) {
        return mine(seed.cart, u).stream().mapToInt(l -> l.count).sum();
    }

    static double sum(List<Line> ls) {
        return ls.stream().mapToDouble(l -> l.price * l.count).sum();
    }

    double freight(double goods) {
        return goods >= seed.freeFrom ? 0 : seed.freight;
    }

    static void ship(Order o, Addr a) {
        o.addr = a.id;
        o.user = a.user;
        o.phone = a.phone;
        o.pname = a.pname;
        o.cname = a.cname;
        o.rname = a.rname;
        o.address = a.address;
    }

    // Order tabs as the app numbers them: 0 all, 1 unpaid, 2 awaiting shipment, 3 awaiting receipt, 4 awaiting comment.
    List<Order> tab(User u, int t) {
        return filter(seed.orders, o -> o.uid.equals(u.userid) && (t == 0 || t == 1 && o.pay.equals("1") || t == 2 && o.pay.equals("2") && o.state.equals("1")
                || t == 3 && o.pay.equals("2") && o.state.equals("2") || t == 4 && o.state.equals("3") && o.iscomment.equals("0")));
    }

    Order order(User u, Map<String, String> p) {
        return filter(seed.orders, o -> o.uid.equals(u.userid) && o.sn.equals(str(p, "sn"))).stream().findFirst().orElseThrow(() -> new Fail("订单不存在"));
    }

    List<Object> proData(Order o) {
        return map(o.lines, l -> m("gid", l.gid, "productname", l.name, "attrname", l.attr, "count", "" + l.count, "price", f2(l.price),
                "prounit", prod(l.gid).unit, "pic", "p" + l.gid + "_1.png"));
    }

    double balance(User u) {
        return mine(seed.wallet, u).stream().mapToDouble(r -> r.type.equals("1") ? r.amount : -r.amount).sum();
    }

    Map<String, Object> addr(Addr a) {
        return m("id", a.id, "user", a.user, "phone", a.phone, "pname", a.pname, "cname", a.cname, "rname", a.rname, "address", a.address, "isdefault", a.isdefault);
    }

    // The app sends the receiver as "name" and reads it back as "user".
    Map<String, Object> saveAddr(User u, Addr a, Map<String, String> p) {
        if (str(p, "name").isEmpty()) throw new Fail("请填写收货人");
        if (str(p, "pname").isEmpty() || str(p, "address").isEmpty()) throw new Fail("请填写收货地址");
        a.phone = phone(p);
        a.user = str(p, "name");
        a.pname = str(p, "pname");
        a.cname = str(p, "cname");
        a.rname = str(p, "rname");
        a.address = str(p, "address");
        if (a.id == null) {
            a.id = id();
            a.uid = u.userid;
            seed.addresses.add(0, a);
        }
        List<Addr> l = mine(seed.addresses, u);
        if (num(p, "isdefault", 0) == 1 || l.stream().noneMatch(x -> x.isdefault.equals("1") && x != a)) {
            for (Addr x : l) x.isdefault = "0";
            a.isdefault = "1";
        } else a.isdefault = "0";
        return m("success", 1, "msg", "保存成功", "data", m("Id", Integer.parseInt(a.id)));
    }

    Rec rec(User u, String gid) {
        Rec r = new Rec();
        r.id = id();
        r.uid = u.userid;
        r.gid = gid;
        r.time = now();
        return r;
    }

    static <T extends Own> List<T> mine(List<T> l, User u) {
        return filter(l, x -> x.uid.equals(u.userid));
    }

    static <T extends Own> T one(List<T> l, String uid, String id) {
        return l.stream().filter(x -> x.uid.equals(uid) && x.id.equals(id)).findFirst().orElseThrow(() -> new Fail("记录不存在"));
    }

    static int del(List<? extends Own> l, User u, String ids) {
        List<String> d = ids(ids);
        int n = l.size();
        l.removeIf(x -> x.uid.equals(u.userid) && d.contains(x.id));
        if (n == l.size()) throw new Fail("记录不存在");
        return n - l.size();
    }

    static List<String> ids(String s) {
        return filter(Arrays.asList(s.split(",")), x -> !x.trim().isEmpty()).stream().map(String::trim).collect(Collectors.toList());
    }

    // Web pages and pictures

    String html(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", ""), b;
        if (path.startsWith("/product/")) {
            Prod x = prod(name);
            b = "<h3>" + x.name + "</h3><p>¥" + f2(x.price) + "/" + x.unit + "</p><p>" + x.intro + "</p>";
            for (int i = 1; i <= 3; i++) b += "<img style=\"width:100%\" src=\"" + pic("p" + x.id + "_" + i + ".png") + "\">";
        } else if (path.startsWith("/news/")) {
            News n = seed.news.stream().filter(x -> x.id.equals(name)).findFirst().orElseThrow(() -> new Fail("新闻不存在"));
            b = "<h3>" + n.topic + "</h3><p>" + n.time + "</p><p>" + n.content + "</p>";
        } else {
            List<String> pg = seed.pages.get(name);
            if (pg == null) throw new Fail("页面不存在");
            b = "<h3>" + pg.get(0) + "</h3><p>" + pg.get(1) + "</p>";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + b + "</body></html>";
    }

    byte[] image(String name) {
        if (files.containsKey(name)) return files.get(name);
        int w = name.startsWith("banner") ? 720 : name.startsWith("poster") ? 480 : 240, h = name.startsWith("banner") ? 300 : name.startsWith("poster") ? 720 : 240;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", o);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return o.toByteArray();
    }

    String pic(String name) {
        return base + "uploads/images/" + name;
    }

    // Plumbing

    byte[] json(Object o) {
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static Map<String, Object> ok(Object data) {
        return m("success", 1, "msg", "", "data", data);
    }

    static Map<String, Object> msg(String msg) {
        return m("success", 1, "msg", msg);
    }

    static <T> List<T> filter(List<T> l, Predicate<T> f) {
        return l.stream().filter(f).collect(Collectors.toCollection(ArrayList::new));
    }

    static <T> List<Object> map(List<T> l, Function<T, Object> f) {
        return l.stream().map(f).collect(Collectors.toList());
    }

    static <T> List<T> page(List<T> l, Map<String, String> p) {
        int lim = num(p, "limit", 10), from = Math.max(0, num(p, "index", 0)) * (lim > 0 ? lim : 10);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + (lim > 0 ? lim : 10))));
    }

    static void form(String q, Map<String, String> p) {
        if (q != null && !q.isEmpty()) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static int num(Map<String, String> p, String k, int d) {
        try {
            return Integer.parseInt(p.get(k).trim());
        } catch (RuntimeException e) {
            return d;
        }
    }

    static String str(Map<String, String> p, String k) {
        return p.get(k) == null ? "" : p.get(k).trim();
    }

    static String f2(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    static String md5(String t) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(t.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String id() {
        return "" + ++seq;
    }
}
