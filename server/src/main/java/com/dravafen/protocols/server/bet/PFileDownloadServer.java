/*
 * Converts a file download request and its reply. parseXML(String) reads file_type and file_name
 * from the children of pkgC into a FileDownReq. generateXML writes only the header and a return
 * element built from the FileDownReqRes result. Exceptions in either method are logged and turned
 * into null.
 */
package com.dravafen.protocols.server.bet;

import com.dravafen.protocols.bet.FileDownReq;
import com.dravafen.protocols.bet.FileDownReqRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PFileDownloadServer implements AppMessageUtil {
    private static Logger logger=Logger.getLogger(PFileDownloadServer.class);
    /**
     * The reply holds no file data, only resultCode and resultDes taken from getAppResResult,
     * whatever the code is.
     */
    public String generateXML(AppHeader header, AppContent content) {
        try{
            Element pkgH=AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");  
            root.add(pkgH);
            FileDownReqRes res=(FileDownReqRes)content;
            Element pkgC=root.addElement("pkgC");
            Element ret=pkgC.addElement("return");
            ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
            ret.addAttribute("resultDes", res.getAppResResult().getResultDes());
            return document.asXML();            
        }catch(Exception ex){
            logger.error("generate xml error:",ex);
            return null;
        }
    }
    /**
     * Unknown children of pkgC are ignored, and a repeated name overwrites the earlier value. A
     * field that is absent keeps the default of the new FileDownReq.
     */
    public APPMessage parseXML(String xml) {
    	Document doc=null;
		AppHeader header=null;
		FileDownReq req=new FileDownReq();
		try{
			// reject DOCTYPE declarations so no external entities are resolved
			SAXReader reader=new SAXReader();
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc=reader.read(new StringReader(xml));
			Element root=doc.getRootElement();
			Element pkgH=root.element("pkgH");
			header=AppHeaderUtil.parseXML(pkgH);
			Element contentXml=root.element("pkgC");
			Iterator iter = contentXml.elementIterator();
			
			while (iter.hasNext()) {
				Element el = (Element) iter.next();
				String name=el.getName();
				if(name.equals("file_type")){
					// file_type must be an integer after trimming. An empty value throws
					// NumberFormatException and the parse returns null.
					req.setFileType(Integer.parseInt(el.getTextTrim()));
					continue;
				}
				
				if(name.equals("file_name")){
					req.setFileName(el.getTextTrim());
					continue;
				}				
			}
			
			APPMessage p = new APPMessage();
			p.setHeader(header);
			p.setContent(req);
			
				return p;
		
		}catch(Exception ex){
			logger.error("parse xml error:",ex);
			return null;
		}
	}
	@Override
	public APPMessage parseXML(byte[] xmlInBytes) {
		 throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public APPMessage parseXML(InputStream xmlInput) {
		 throw new UnsupportedOperationException("Not supported yet.");
	}
    
}
